package G0

/** A font weight; [b] is its value from 1 to 1000. */
class z_2(val b: Int) {
    companion object {
        /** Bold. */
        val i = z_2(700)
    }
}
