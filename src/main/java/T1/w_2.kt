package T1

import androidx.navigation.NavController

import kotlin.jvm.internal.Lambda

import navigation.NavHostComposable

class w_2(
    val b: NavController,
    val c: String,
    val d: Y.l_2,
    val f: Y.d_2,
    val g: String,
    val h: (Any?) -> Any?,
    val i: (Any?) -> Any?,
    val j: (Any?) -> Any?,
    val k: (Any?) -> Any?,
    val l: (Any?) -> Any?,
    val m: Int,
    val n: Int,
) : Lambda<Unit>(2), (M.p_2, Int) -> Unit {
    override fun invoke(composer: M.p_2, changed: Int) {
        // Bit 0 of m is always set before the flags are passed on, whatever m held.
        val changedFlags = M.q_2.V(m or 1)
        NavHostComposable.NavHost(b, c, d, f, g, h, i, j, k, l, composer, changedFlags, n)
    }
}
