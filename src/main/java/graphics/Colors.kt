/*
 * Packs an ARGB Long into Compose's sRGB colour encoding, returned as a Long.
 */
package graphics

object Colors {
    /** The packed colour of [argb] in sRGB. */
    fun fromArgb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
