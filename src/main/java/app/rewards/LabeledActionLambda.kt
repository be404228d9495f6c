package app.rewards

import app.buttons.LabeledButtonComposable
import app.components.ErrorMessageComposable

/**
 * kind 0 shows ErrorMessage and any other value shows LabeledButton. Both pass changed with bit 1
 * set, and p2 must be a Number though unused.
 */
class LabeledActionLambda(
    private val label: String,
    private val onClick: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = p1 as M.p_2
                (p2 as Number).toInt()
                ErrorMessageComposable.ErrorMessage(label, onClick, it, M.q_2.V(changed or 1))
                Unit
            }
            else -> {
                val composer = p1 as M.p_2
                (p2 as Number).toInt()
                LabeledButtonComposable.LabeledButton(label, onClick, composer, M.q_2.V(changed or 1))
                Unit
            }
        }
    }
}
