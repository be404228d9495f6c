/*
 * Builds thread factories whose threads are all daemons, so they never keep the JVM running, each
 * thread named from a format and a counter.
 */
package pools

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ThreadFactories {
    /** Daemon threads named by [nameFormat] with a running count. */
    fun daemon(nameFormat: String): ThreadFactory {
        val count = AtomicInteger()
        // Each factory has its own counter starting at 0. With the format pool-%d, the threads are
        // named pool-0, pool-1 and so on.
        return ThreadFactory { Thread(it, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true } }
    }
}
