/*
 * Compares two longs by plain value equality.
 */
package entries

object LongComparisons {
    fun matches(a: Long, b: Long): Boolean = a == b
}
