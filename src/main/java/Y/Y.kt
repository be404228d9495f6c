package Y

/** A chain of elements (a modifier) that can be tested (b) and folded in order (d). */
interface l_2 {
    fun b(predicate: (j_2) -> Boolean): Boolean

    fun <R> d(initial: R, operation: (R, j_2) -> R): R
}

/** One element of an l_2 chain. */
interface j_2

/** An element that stands for the modifier [factory] builds when it is composed. */
class g_2(val factory: androidx.compose.ui.Modifier.(androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.Modifier) :
    j_2, androidx.compose.ui.Modifier.Element

/** The empty chain; [b] is its instance. */
object i : l_2 {
    val b: l_2 get() = this

    override fun b(predicate: (j_2) -> Boolean): Boolean = true

    override fun <R> d(initial: R, operation: (R, j_2) -> R): R = initial
}

typealias d_2 = androidx.compose.ui.Alignment

object a_2 {
    /** Horizontal start alignment. */
    val j = androidx.compose.ui.Alignment.Start

    val c = androidx.compose.ui.Alignment.Center

    val d = androidx.compose.ui.Alignment.Center

    val g = androidx.compose.ui.Alignment.CenterVertically

    val i = androidx.compose.ui.Alignment.CenterHorizontally
}
