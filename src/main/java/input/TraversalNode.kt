/*
 * Declares a traversal node that reports whether it has been asked to stop.
 */
package input

/** A node visited by a traversal; [cancelRequested] asks it to stop. */
interface TraversalNode {
    val cancelRequested: Boolean
}
