/*
 * Pairs a double-ended queue of runnables with a Handler bound to the given looper's thread.
 */
package prize

import android.os.Handler
import android.os.Looper

/** Tasks waiting to run on [handler]'s thread, the running one first. */
class TaskQueue(looper: Looper) {
    val tasks = ArrayDeque<Runnable>()
    val handler = Handler(looper)
}
