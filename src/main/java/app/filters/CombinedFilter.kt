/*
 * Joins two modifiers into one. foldIn visits first and then second, foldOut visits second and
 * then first, and all and any stop as soon as first decides the result. Equality compares both
 * parts.
 */
package app.filters

import androidx.compose.ui.Modifier

class CombinedFilter(
    val first: Modifier,
    val second: Modifier,
) : Modifier {

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = first.all(predicate) && second.all(predicate)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = first.any(predicate) || second.any(predicate)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = second.foldIn(first.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = first.foldOut(second.foldOut(initial, operation), operation)

    override fun equals(other: Any?): Boolean = other is CombinedFilter && first == other.first && second == other.second

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * For elements A and B the result is "[A, B]".
     */
    override fun toString(): String = "[" + (foldIn("", CommaJoiner) as String) + "]"
}
