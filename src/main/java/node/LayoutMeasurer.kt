/*
 * Declares a measurer that records keyed entries per node, returns a node's children and looks up
 * depths toward the owner's root.
 */
package node

/** Collects children with their depth up to the [owner]'s root. */
interface LayoutMeasurer {
    val owner: Owner

    fun add(key: Any?, value: Any?, node: NodeState.Node)

    fun children(node: NodeState.Node): Map<Any?, Any?>

    fun depth(node: NodeState.Node, key: Any?): Any?

    interface Owner {
        fun root(): NodeState.Node
    }
}
