/*
 * Any code other than 0 or 1, including negative ones, is reported as COLLAPSED.
 */
package textutil

object SelectionUtils {
    /** The name of a [selection.SelectionInfo.crossStatus] code. */
    fun describe(crossStatus: Int): String = when (crossStatus) {
        0 -> "NOT_CROSSED"
        1 -> "CROSSED"
        else -> "COLLAPSED"
    }
}
