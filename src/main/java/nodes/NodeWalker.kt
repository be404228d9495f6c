package nodes

/** Walks a view tree with a [NodeProcessor]. */
interface NodeWalker
