/*
 * Single-method contract: convert takes and returns nullable values of any type.
 */
package proto

/** Converts a value read from a message into the value the list shows. */
interface ValueConverter {
    fun convert(value: Any?): Any?
}
