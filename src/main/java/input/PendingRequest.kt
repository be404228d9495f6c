/*
 * Declares a request that stores the continuation of the coroutine waiting on it, or null when
 * none is waiting.
 */
package input

import kotlinx.coroutines.CancellableContinuation

/** A request whose caller waits on [handler]. */
interface PendingRequest {
    var handler: CancellableContinuation<*>?
}
