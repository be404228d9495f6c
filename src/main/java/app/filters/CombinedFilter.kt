package app.filters

import Y.j_2
import Y.l_2

class CombinedFilter(
    val first: l_2,
    val second: l_2,
) : l_2 {

    /**
     * True only when both parts hold; second is skipped if first fails.
     */
    override fun b(predicate: (j_2) -> Boolean): Boolean = first.b(predicate) && second.b(predicate)

    /**
     * Folds first, then second, so toString lists first's elements before second's.
     */
    override fun <R> d(initial: R, operation: (R, j_2) -> R): R = second.d(first.d(initial, operation), operation)

    override fun equals(other: Any?): Boolean = other is CombinedFilter && first == other.first && second == other.second

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String = "[" + (d("", CommaJoiner) as String) + "]"
}
