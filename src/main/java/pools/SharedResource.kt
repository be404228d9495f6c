/*
 * Declares a resource with paired create and close operations for instances.
 */
package pools

/** A shared resource: [create] makes one, [close] closes it. */
interface SharedResource {
    fun create(): Any?

    fun close(instance: Any?)
}
