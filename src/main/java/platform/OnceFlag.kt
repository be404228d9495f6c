/*
 * Holds one process-wide AtomicBoolean, starting false and shared by every caller.
 */
package platform

import java.util.concurrent.atomic.AtomicBoolean

object OnceFlag {
    val flag = AtomicBoolean(false)
}
