/*
 * Records a transport's shutdown on the holder's TransportImpl by storing the status and clearing
 * active if it still points at this transport.
 */
package channel

import app.ads.MultiTypeHolder
import rpc.ShutdownStatus

/** The holder's transport shut down with [status]: it stops being the active one. */
class ShutdownRunnable(kind: Int, private val holder: MultiTypeHolder, private val status: ShutdownStatus) : Runnable {
    override fun run() {
        val transport = holder.state as TransportImpl
        transport.shutdownStatus = status
        // Compared by identity, so an active transport other than the holder's payload stays
        // active.
        if (transport.active === holder.payload) transport.active = null
    }
}
