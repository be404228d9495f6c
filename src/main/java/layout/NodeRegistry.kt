/*
 * Declares a read-only view of item keys in index order, together with their count.
 */
package layout

/** The item keys in index order ([indexMap]) and how many items there are ([size]). */
interface NodeRegistry {
    val indexMap: List<Any?>
    val size: Int
}
