/*
 * An empty, read-only map of assisted view model factories keyed by class.
 */
package assisted

/** The assisted-inject view model factories by class; the app has none. */
object AssistedViewModelMap {
    val factories: Map<Class<*>, Any> = emptyMap()
}
