package S8

import app.collections.BinaryHeap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withTimeout

/** A coroutine context element that sets up thread state while its coroutine runs. */
typealias D0_2 = ThreadContextElement<*>

typealias E_2 = CoroutineScope

object F_2 {
    /** [withTimeout]. */
    suspend fun <T> K(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(timeMillis, block)
}

object O_2 {
    /** [Dispatchers.IO]. */
    val b: CoroutineDispatcher = Dispatchers.IO
}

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
