package P7

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** A shared resource: [c] creates one, [t] closes it. */
interface e2_2 {
    fun c(): Any?

    fun t(handler: Any?)
}

object l0_2 {
    /** Daemon threads named by [nameFormat] with a running count. */
    fun e(nameFormat: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { Thread(it, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true } }
    }
}
