/*
 * Wraps Kotlin's check, taking the message first, and lazy with an explicit thread-safety mode; a
 * false condition throws IllegalStateException.
 */
package preconditions

object Preconditions2 {
    fun checkState(message: String, condition: Boolean) {
        check(condition) { message }
    }

    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
