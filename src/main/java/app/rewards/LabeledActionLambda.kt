/*
 * Rebuilds a call to one of two composables from captured values when invoked with a composer and
 * a Number whose value is ignored. Kind 0 draws an error message and any other kind draws a
 * labeled button; both get label, onClick and changed with bit 1 set, passed through
 * RuntimeFunctions.updateChangedFlags.
 */
package app.rewards

import app.buttons.LabeledButtonComposable
import app.components.ErrorMessageComposable
import runtime.ComposerImpl
import runtime.RuntimeFunctions

class LabeledActionLambda(
    private val label: String,
    private val onClick: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = p1 as ComposerImpl
                (p2 as Number).toInt()
                ErrorMessageComposable.ErrorMessage(label, onClick, it, RuntimeFunctions.updateChangedFlags(changed or 1))
                Unit
            }
            else -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                LabeledButtonComposable.LabeledButton(label, onClick, composer, RuntimeFunctions.updateChangedFlags(changed or 1))
                Unit
            }
        }
    }
}
