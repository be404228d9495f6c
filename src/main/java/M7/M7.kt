package M7

/** A protocol enum; no code is known here, so [a] resolves none. */
enum class Z_2 {
    UNRECOGNIZED;

    companion object {
        fun a(value: Int): Z_2? = null
    }
}
