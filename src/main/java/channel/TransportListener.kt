/*
 * Receives a transport's lifecycle events, each through its own method.
 */
package channel

import rpc.ShutdownStatus

/** Told of a transport's life: ready, in use or not, shut down, terminated. */
interface TransportListener {
    fun onTransportReady()

    fun startShutdown(z: Boolean)

    fun onShutdown(status: ShutdownStatus)

    fun onTransportTerminated()
}
