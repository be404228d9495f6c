/*
 * Applies a ready or terminated event to the holder's TransportImpl by moving its active
 * transport.
 */
package channel

import app.ads.MultiTypeHolder

/** Kind 0: the holder's transport became ready and is the active one; kind 1: it terminated. */
class TransportRunnable(private val holder: MultiTypeHolder, private val kind: Int) : Runnable {
    override fun run() {
        val transport = holder.state as TransportImpl
        val managed = holder.payload as ManagedTransport
        // Every kind other than 0 is handled as termination.
        if (kind == 0) {
            transport.active = managed
        } else if (transport.active === managed) {
            transport.active = null
        }
    }
}
