/*
 * Declares a holder of a Future that can also be completed exceptionally through fail.
 */
package jobs

/** Holds the future a job completes. */
interface FutureHolder {
    val future: Future

    /** A future that can also be failed with a cause. */
    interface Future : java.util.concurrent.Future<Any?> {
        fun fail(cause: Throwable): Boolean
    }
}
