package tree

/** A node's state as one transaction left it. */
class TreeNodeState
