/*
 * Offers requireOwner, which always throws UnsupportedOperationException for any node.
 */
package node

object NodeUtils {
    /** The owner view [node] is attached to; that comes from the Compose runtime. */
    fun requireOwner(node: LayoutLayer.Owner): Any = throw UnsupportedOperationException()
}
