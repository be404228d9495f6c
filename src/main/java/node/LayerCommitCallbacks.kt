/*
 * Exposes a layer-changed callback property whose getter always throws
 * UnsupportedOperationException.
 */
package node

object LayerCommitCallbacks {
    /** Called when state a layer read has changed; it comes from the Compose runtime. */
    val layerChanged: Any get() = throw UnsupportedOperationException()
}
