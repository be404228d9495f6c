/*
 * Exposes the ad prompt's primary and secondary button contents as untyped, read-only values.
 */
package buttoncontent

/** The contents of the ad prompt's two buttons; both are compiled composables. */
object ButtonLabels {
    val primary: Any get() = throw UnsupportedOperationException()
    val secondary: Any get() = throw UnsupportedOperationException()
}
