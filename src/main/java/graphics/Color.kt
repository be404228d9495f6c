/*
 * A colour kept as its packed Long; both named colours are opaque black packed by Colors.fromArgb.
 */
package graphics

/** A colour packed into a Long as Compose packs it. */
class Color(val value: Long) {
    companion object {
        /** The offer title's colour (black). */
        val titleColor = Color(Colors.fromArgb(0xFF000000L))

        /** The reward amount's colour (black). */
        val amountColor = Color(Colors.fromArgb(0xFF000000L))
    }
}
