package Y

/** A chain of elements that can be tested (b) and folded in order (d). */
interface l_2 {
    fun b(predicate: (j_2) -> Boolean): Boolean

    fun <R> d(initial: R, operation: (R, j_2) -> R): R
}

/** One element of an l_2 chain. */
interface j_2

/** An element that stands for a group of elements built later. */
class g_2 : j_2
