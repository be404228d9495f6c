/*
 * Delayed tasks compare only by due time, which orders the queue's heap.
 */
package coroutines

import app.collections.BinaryHeap

/** A task due at [nanoTime]; [index] is its index in the heap that holds it, -1 when in none. */
open class DelayedTask(@JvmField val nanoTime: Long) : Comparable<DelayedTask> {
    @JvmField
    var index: Int = -1

    /** The heap that holds this task, or null. */
    var heap: DelayedTaskQueue? = null

    /**
     * Uses compareTo rather than subtraction, so far-apart times can't overflow; equal times
     * compare as 0, leaving ties unordered.
     */
    override fun compareTo(other: DelayedTask): Int = nanoTime.compareTo(other.nanoTime)
}

/** The heap of delayed tasks, the earliest first. */
class DelayedTaskQueue : BinaryHeap()
