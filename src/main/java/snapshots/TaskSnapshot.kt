/*
 * Returns a new ArrayList in the collection's iteration order; the copy is shallow, so the
 * elements are shared.
 */
package snapshots

object TaskSnapshot {
    /** A copy of [items] to iterate while the original changes. */
    fun <T> snapshot(items: Collection<T>): List<T> = ArrayList(items)
}
