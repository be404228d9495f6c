package F9

import timber.log.Timber

/** The app's Timber log. */
object d_2 {
    @JvmField
    val a = Log()

    class Log {
        fun a(message: String) = Timber.d(message)

        fun b(t: Throwable, message: String) = Timber.e(t, message)
    }
}
