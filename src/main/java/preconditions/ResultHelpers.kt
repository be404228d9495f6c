/*
 * Returns the value unchanged when it is zero or more; -1 throws IllegalArgumentException naming
 * the value.
 */
package preconditions

object ResultHelpers {
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
