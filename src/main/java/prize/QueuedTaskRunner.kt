/*
 * Drains a TaskQueue: runs the given task, removes the head, then runs each new head until the
 * queue is empty. The kind argument is stored but never read here.
 */
package prize

/** Kind 10: runs [task], the head of [queue], then each task queued after it, until none is left. */
class QueuedTaskRunner(@JvmField val kind: Int, private val task: Runnable, private val queue: TaskQueue) : Runnable {
    override fun run() {
        var next: Runnable? = task
        while (next != null) {
            next.run()
            // Removal happens after run, so the head stays queued while it runs, and a task added
            // during that time lands behind it and is picked up next.
            queue.tasks.removeFirst()
            next = queue.tasks.firstOrNull()
        }
    }
}
