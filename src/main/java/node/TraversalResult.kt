/*
 * Aliases Compose UI's TraverseDescendantsAction as TraversalResult; both names are the same type.
 */
package node

typealias TraversalResult = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
