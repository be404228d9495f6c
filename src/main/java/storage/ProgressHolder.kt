/*
 * A job exposes its file and a Status sink. The companion's shared activePaths is a LinkedHashSet,
 * which is not thread-safe, hence the separate lock object.
 */
package storage

import java.io.File

/** A job on [file] that publishes its progress to [status]. */
interface ProgressHolder {
    val status: Status

    fun file(): File

    interface Status {
        fun publish(value: Any?)
    }

    companion object {
        /** Guards [activePaths]. */
        val LOCK = Any()

        /** The paths of the files that jobs are working on. */
        val activePaths = mutableSetOf<String>()
    }
}
