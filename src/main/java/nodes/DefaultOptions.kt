/*
 * Each call of DEFAULT returns a new empty HashMap, never a shared one.
 */
package nodes

object DefaultOptions {
    /** Makes the empty map of the nodes' recorded depths. */
    val DEFAULT: () -> MutableMap<Any?, Any?> = { HashMap() }
}
