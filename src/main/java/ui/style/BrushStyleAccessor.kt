package ui.style

// Supplies the style's alpha for kind 0, otherwise the style itself.
class BrushStyleAccessor(
    val style: TextDrawStyle,
    val kind: Int
) : Function0<Any?> {
    /**
     * Any kind other than 0 returns the style itself.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> style.alpha
            else -> style
        }
    }
}
