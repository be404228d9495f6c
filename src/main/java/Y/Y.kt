package Y

/** A chain of elements (a modifier) that can be tested (b) and folded in order (d). */
interface l_2 {
    fun b(predicate: (j_2) -> Boolean): Boolean

    fun <R> d(initial: R, operation: (R, j_2) -> R): R
}

/** One element of an l_2 chain. */
interface j_2

/** An element that stands for a group of elements built later. */
class g_2 : j_2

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
}
