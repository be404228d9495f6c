/*
 * Holds the television device category as a compile-time constant.
 */
package omutil

object DeviceCategory {
    const val television = 1
}
