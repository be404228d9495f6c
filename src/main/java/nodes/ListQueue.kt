/*
 * Orders layout nodes shallowest first by counting parentInfo links up to the root. Depth ties are
 * broken by hashCode, and the kind argument is never read.
 */
package nodes

import androidx.compose.ui.layout.LayoutInfo

/** Kind 1: orders layout nodes by depth in the tree, then by identity hash. */
class ListQueue(kind: Int) : Comparator<LayoutInfo> {
    override fun compare(a: LayoutInfo, b: LayoutInfo): Int {
        val byDepth = depth(a).compareTo(depth(b))
        // Equal hash codes give 0, so a sorted set using this comparator treats two distinct nodes
        // at the same depth with equal hashes as duplicates.
        return if (byDepth != 0) byDepth else a.hashCode().compareTo(b.hashCode())
    }

    private fun depth(node: LayoutInfo): Int {
        // A root has depth 0 and its grandchild has depth 2; each parentInfo step adds one.
        var depth = 0
        var parent = node.parentInfo
        while (parent != null) {
            depth++
            parent = parent.parentInfo
        }
        return depth
    }
}
