/*
 * Maps 1-based category codes to 0-based ordinals, so mobile 2 gives 1.
 */
package enums

object DeviceTypeOrdinals {
    /** The ordinal of a device category code (television 1, mobile 2, other 3). */
    fun ordinal(category: Int): Int = category - 1
}
