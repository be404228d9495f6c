/*
 * Callers call next repeatedly, draining messages until it returns null.
 */
package channel

import java.io.InputStream

/** Hands out a stream's messages one at a time; null when there are none left. */
interface TransportHandle {
    fun next(): InputStream?
}
