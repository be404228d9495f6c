/*
 * committedState starts null and stays null until some caller assigns a TreeNodeState.
 */
package tree

import app.ads.MultiTypeHolder

/** A node whose changes [manager] records in a transaction until they are committed. */
class TreeNode(val manager: MultiTypeHolder) {
    var committedState: TreeNodeState? = null
}
