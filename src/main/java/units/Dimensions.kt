/*
 * Uses exact float equality: NaN never equals itself, while 0f equals -0f.
 */
package units

object Dimensions {
    /** Whether two dp values are equal. */
    fun areEqual(first: Float, second: Float): Boolean = first == second
}
