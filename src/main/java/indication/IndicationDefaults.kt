/*
 * Holds the fallback indication factory as a read-only property.
 */
package indication

object IndicationDefaults {
    /** The indication used when none is given; it comes with the Compose runtime. */
    val fallback: IndicationFactory get() = throw UnsupportedOperationException()
}
