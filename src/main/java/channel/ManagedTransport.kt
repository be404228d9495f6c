/*
 * Transports identify themselves by LogId, printed as name<id>, for example t<7>.
 */
package channel

/** A client transport that a [TransportImpl] tracks, known in logs by its [logId]. */
interface ManagedTransport {
    fun logId(): LogId

    data class LogId(val name: String, val id: Long) {
        override fun toString(): String = "$name<$id>"
    }
}
