/*
 * An interface with no members; types mark themselves by implementing it.
 */
package animation

interface NodeChain
