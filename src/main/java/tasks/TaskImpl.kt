/*
 * Tracks completion and clearance flags around one Runnable.
 */
package tasks

/** Runs [work] when begun; clearing it undoes its completion until it is begun again. */
class TaskImpl(private val work: Runnable) : Task2 {
    private var complete = false
    private var cleared = false

    fun begin() {
        cleared = false
        work.run()
        // Set only after run returns, so work that throws leaves the task incomplete.
        complete = true
    }

    fun clear() {
        cleared = true
        complete = false
    }

    fun isComplete(): Boolean = complete

    fun isCleared(): Boolean = cleared
}
