/*
 * Reads the manager straight from the node, so every call returns that node's same instance.
 */
package transaction

import app.ads.MultiTypeHolder
import tree.TreeNode

object TransactionScope {
    /** The transaction manager that records [node]'s changes. */
    fun managerOf(node: TreeNode): MultiTypeHolder = node.manager
}
