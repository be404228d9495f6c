package G0

/** Compares two font style values. */
object v_2 {
    fun a(style: Int, other: Int): Boolean = style == other
}

/** A font weight [b] (1..1000); [g] is the normal weight, [i] bold. */
data class z_2(val b: Int) {
    companion object {
        val g = z_2(400)

        val i = z_2(700)
    }
}
