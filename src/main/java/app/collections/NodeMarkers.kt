/*
 * END is a fresh Any() that equals only itself, so no stored value can be mistaken for it.
 */
package app.collections

object NodeMarkers {
    /** Held in a node's next field when no node follows. */
    @JvmField
    val END: Any = Any()
}
