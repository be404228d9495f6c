package S8

import app.collections.BinaryHeap
import kotlinx.coroutines.ThreadContextElement

typealias E_2 = kotlinx.coroutines.CoroutineScope

/** A coroutine context element that sets up thread state while its coroutine runs. */
typealias D0_2 = ThreadContextElement<*>

/** A task due at [nanoTime]; c is its index in the heap that holds it, -1 when in none. */
open class W_2(@JvmField val nanoTime: Long) : Comparable<W_2> {
    @JvmField
    var c: Int = -1

    /** The heap that holds this task, or null. */
    var heap: X_2? = null
        private set

    fun e(heap: X_2?) {
        this.heap = heap
    }

    override fun compareTo(other: W_2): Int = nanoTime.compareTo(other.nanoTime)
}

/** The heap of delayed tasks, the earliest first. */
class X_2 : BinaryHeap()
