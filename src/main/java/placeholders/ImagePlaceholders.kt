/*
 * Reading either placeholder property always throws UnsupportedOperationException.
 */
package placeholders

/** The content a remote image shows while loading and on error; both are compiled composables. */
object ImagePlaceholders {
    val loading: Any get() = throw UnsupportedOperationException()
    val error: Any get() = throw UnsupportedOperationException()
}
