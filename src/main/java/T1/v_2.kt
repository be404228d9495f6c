package T1

import S1.C_2
import S1.z_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import runtime.ComposerImpl
import runtime.RuntimeFunctions

class v_2(
    val c: C_2,
    val d: z_2,
    val f: Modifier,
    val g: Alignment,
    val h: (Any?) -> Any?,
    val i: (Any?) -> Any?,
    val j: (Any?) -> Any?,
    val k: (Any?) -> Any?,
    val l: Int,
    val m: Int,
    val b: Int,
) : Lambda<Unit>(2), (ComposerImpl, Int) -> Unit {
    /**
     * All three branches of b make the same call with the same arguments.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (b) {
            0 -> {
                // Bit 0 of l is always set before the flags are passed on, whatever l held.
                val changedFlags = RuntimeFunctions.updateChangedFlags(l or 1)
                m0.c_2.h(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
            1 -> {
                val changedFlags = RuntimeFunctions.updateChangedFlags(l or 1)
                m0.c_2.h(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
            else -> {
                val changedFlags = RuntimeFunctions.updateChangedFlags(l or 1)
                m0.c_2.h(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
        }
    }
}
