/*
 * Holds the state that the transport runnables change: TransportRunnable sets or clears active,
 * TransportTask adds to or removes from inUse, and ShutdownRunnable stores shutdownStatus and may
 * clear active. A tag-based logger and a registry of live transports keyed by log id sit beside
 * that state. The three state fields are plain properties, so their updates keep their order by
 * running as those runnables on the executor.
 */
package channel

import android.util.Log
import java.text.MessageFormat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import rpc.ShutdownStatus

/**
 * A subchannel's transports: the [active] one, those in use, and why the last one shut down.
 * Its state changes run on [executor].
 */
class TransportImpl(val executor: Executor, val logger: Logger, val registry: Registry) {
    var active: ManagedTransport? = null
    val inUse: MutableSet<ManagedTransport> = HashSet()
    var shutdownStatus: ShutdownStatus? = null

    /** Logs at an android.util.Log priority; [logFormat] takes a MessageFormat pattern. */
    class Logger(private val tag: String) {
        fun log(level: Int, message: String) {
            Log.println(level, tag, message)
        }

        fun logFormat(level: Int, format: String, vararg args: Any?) {
            // MessageFormat fills {0}, {1} and so on from args, so "{0} ready" with "t1" logs "t1
            // ready"; a single quote in the pattern starts quoted text.
            log(level, MessageFormat.format(format, *args))
        }
    }

    /** The live transports by log id. */
    class Registry {
        /**
         * A ConcurrentHashMap, so threads can look up, add and remove entries without outside
         * locking.
         */
        val sockets: MutableMap<Long, ManagedTransport> = ConcurrentHashMap()
    }

    companion object {
        /**
         * Without a description only the code's text is returned; with one, the description
         * follows in parentheses, as code(description).
         */
        fun statusText(status: ShutdownStatus): String =
            if (status.description == null) status.code.toString() else "${status.code}(${status.description})"
    }
}
