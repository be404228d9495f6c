/*
 * require throws IllegalArgumentException, with the creator in its message, for any non-null
 * creator.
 */
package util

object Checks {
    /** Checks that no instance creator is registered: this factory builds every type itself. */
    fun checkValue(creator: Any?) {
        require(creator == null) { "Instance creators are not supported: $creator" }
    }
}
