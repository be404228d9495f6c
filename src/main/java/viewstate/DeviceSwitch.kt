/*
 * Indexed by ordinal; an ordinal above 2 throws ArrayIndexOutOfBoundsException.
 */
package viewstate

object DeviceSwitch {
    /** By device category ordinal: 1 television, 2 mobile, 3 other. */
    val mapping = intArrayOf(1, 2, 3)
}
