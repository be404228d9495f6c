package T1

import S1.C_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import runtime.ComposerImpl
import runtime.RuntimeFunctions

class w_2(
    val b: C_2,
    val c: String,
    val d: Modifier,
    val f: Alignment,
    val g: String,
    val h: (Any?) -> Any?,
    val i: (Any?) -> Any?,
    val j: (Any?) -> Any?,
    val k: (Any?) -> Any?,
    val l: (Any?) -> Any?,
    val m: Int,
    val n: Int,
) : Lambda<Unit>(2), (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Bit 0 of m is always set before the flags are passed on, whatever m held.
        val changedFlags = RuntimeFunctions.updateChangedFlags(m or 1)
        m0.c_2.i(b, c, d, f, g, h, i, j, k, l, composer, changedFlags, n)
    }
}
