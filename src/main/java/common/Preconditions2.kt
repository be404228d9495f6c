/*
 * Runs work on the main thread from whatever thread calls it.
 */
package common

import android.os.Handler
import android.os.Looper

object Preconditions2 {
    /** Runs [task] at once on the main thread, or posts it there from another thread. */
    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        // From another thread the task only runs later, after this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
    }
}
