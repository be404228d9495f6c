/*
 * Applies one in-use change to the TransportImpl's set of transports in use.
 */
package channel

/** Marks [managed] as in use or no longer in use by [transport]. */
class TransportTask(
    private val transport: TransportImpl,
    private val managed: ManagedTransport,
    private val inUse: Boolean,
) : Runnable {
    override fun run() {
        // Set semantics make a repeated add, or a remove of an absent transport, a no-op.
        if (inUse) transport.inUse.add(managed) else transport.inUse.remove(managed)
    }
}
