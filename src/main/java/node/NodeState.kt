/*
 * Declares a node's layout state: a validity flag, data with a dirty flag and children, a clean
 * step, and a link to the root.
 */
package node

/** A node's layout state: its [data] and the [root] node it belongs to. */
interface NodeState {
    val isValid: Boolean

    fun data(): Data

    fun clean()

    fun root(): Node

    interface Data {
        val dirty: Boolean
        val children: Map<Any?, Any?>
    }

    interface Node {
        val parent: Node?
    }
}
