/*
 * Forwards the app's log calls to Timber, at debug level for log and debug and at error level for
 * error. instance and tree both return this same object. tag sets Timber's one-shot tag, which
 * applies only to the next log call on the current thread.
 */
package logging

import timber.log.Timber

/** The app's debug log, on Timber; `logs.GameDataLogger` and `app.logging.GameDataLogger` are this. */
object GameDataLogger {
    val instance: GameDataLogger get() = this
    val tree: GameDataLogger get() = this

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    fun tag(tag: String) {
        Timber.tag(tag)
    }
}
