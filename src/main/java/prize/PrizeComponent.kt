/*
 * Keeps one component per process, created lazily under double-checked locking. It holds a task
 * queue created with the main Looper and an insertion-ordered set of tracked package names. The
 * context argument to getInstance is never read.
 */
package prize

import android.content.Context
import android.os.Looper

/** The AppsPrize state of this process: its task queue and the packages of the blocked apps. */
class PrizeComponent private constructor() {
    val taskQueue = TaskQueue(Looper.getMainLooper())

    /** Tracks the packages of the apps that are blocked. */
    val tracker: MutableSet<String> = LinkedHashSet()

    companion object {
        // Volatile makes the fully constructed instance visible to threads that return it without
        // entering the synchronized block.
        @Volatile
        private var instance: PrizeComponent? = null

        /** The one component of this process; any context of the app will do. */
        @JvmStatic
        fun getInstance(context: Context): PrizeComponent =
            instance ?: synchronized(this) { instance ?: PrizeComponent().also { instance = it } }
    }
}
