/*
 * Computes the value on first get and keeps it; Kotlin's default lazy is synchronised, so the
 * supplier runs once.
 */
package holder

/** A value made by [supplier] on first [get] and kept. */
class LazyValue(supplier: () -> Any) {
    private val value by lazy(supplier)

    fun get(): Any = value
}
