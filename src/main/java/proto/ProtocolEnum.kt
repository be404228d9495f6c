/*
 * Callers of forNumber must handle null, since it never maps any number to UNRECOGNIZED.
 */
package proto

/** A protocol enum; no code is known here, so [forNumber] resolves none. */
enum class ProtocolEnum {
    UNRECOGNIZED;

    companion object {
        fun forNumber(value: Int): ProtocolEnum? = null
    }
}
