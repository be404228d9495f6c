package T1

import androidx.navigation.NavController
import androidx.navigation.NavGraph

import kotlin.jvm.internal.Lambda

import navigation.NavHostComposable

class v_2(
    val c: NavController,
    val d: NavGraph,
    val f: Y.l_2,
    val g: Y.d_2,
    val h: (Any?) -> Any?,
    val i: (Any?) -> Any?,
    val j: (Any?) -> Any?,
    val k: (Any?) -> Any?,
    val l: Int,
    val m: Int,
    val b: Int,
) : Lambda<Unit>(2), (M.p_2, Int) -> Unit {
    /**
     * All three branches of b make the same call with the same arguments.
     */
    override fun invoke(composer: M.p_2, changed: Int) {
        when (b) {
            0 -> {
                // Bit 0 of l is always set before the flags are passed on, whatever l held.
                val changedFlags = M.q_2.V(l or 1)
                NavHostComposable.NavHost(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
            1 -> {
                val changedFlags = M.q_2.V(l or 1)
                NavHostComposable.NavHost(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
            else -> {
                val changedFlags = M.q_2.V(l or 1)
                NavHostComposable.NavHost(c, d, f, g, h, i, j, k, composer, changedFlags, m)
            }
        }
    }
}
