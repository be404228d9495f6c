/*
 * Keeps DelayedTask items in an array-backed min-heap: an item that compares lower sits nearer
 * slot 0, and each item's index field always matches its slot. add places a new item at the end
 * and sifts it up. removeAt moves the last item into the emptied slot and then sifts it up or
 * down. Both rely on siftUp and swap, and only swap changes positions once an item is placed. The
 * size is read and written only through SIZE_UPDATER.
 */
package app.collections

import coroutines.DelayedTask
import coroutines.DelayedTaskQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Array-backed min-heap; each item keeps its own position in field index.
open class BinaryHeap {
    /**
     * Null until the first add; slots from size onward hold null, because removeAt clears the slot
     * it frees.
     */
    var items: Array<DelayedTask?>? = null

    @Volatile
    private var _size: Int = 0

    fun add(r: DelayedTask) {
        r.heap = this as DelayedTaskQueue
        var i: Int = 0
        var a = items
        if (a == null) {
            a = arrayOfNulls(4)
            items = a
        } else{
            // A full array doubles in size, so a 4-slot array holding 4 items is copied into an
            // 8-slot array.
            if (SIZE_UPDATER.get(this) >= a.size) {
                a = a.copyOf(SIZE_UPDATER.get(this) * 2)
                items = a
            }
        }
        a[SIZE_UPDATER.get(this).also { i = it }] = r
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) + 1)
        // Position is recorded before siftUp, because swap relies on and rewrites each item's index.
        r.index = i
        siftUp(i)
    }

    fun removeAt(_i: Int): DelayedTask {
        val a = items;
        checkNotNull(a);
        var i: Int = _i
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // After the decrement, size is the last item's slot; if i equals it, the removed item is
        // already last and nothing is reordered.
        if (i < SIZE_UPDATER.get(this)) {
            swap(i, SIZE_UPDATER.get(this));
            // The parent of slot i is (i - 1) / 2, so slot 5's parent is slot 2; its children are
            // slots 2i + 1 and 2i + 2.
            var j: Int = (i - 1) / 2;
            if (i > 0 && checkNotNull(a[i]).compareTo(checkNotNull(a[j])) < 0) {
                swap(i, j);
                siftUp(j);
            } else {
                while (true) {
                    j = 2 * i + 1;
                    if (j >= SIZE_UPDATER.get(this)) break;
                    val a1 = items
                    checkNotNull(a1)
                    if (j + 1 < SIZE_UPDATER.get(this) && checkNotNull(a1[j + 1]).compareTo(checkNotNull(a1[j])) < 0) j++;
                    if (checkNotNull(a1[i]).compareTo(checkNotNull(a1[j])) <= 0) break;
                    swap(i, j);
                    i = j
                }
            }
        }
        // The removed item is now in slot size, where the first swap put it; later swaps only
        // touch lower slots.
        val result = a[SIZE_UPDATER.get(this)];
        checkNotNull(result)
        result.heap = null
        // An index of -1 marks an item that is no longer in any heap.
        result.index = -1
        a[SIZE_UPDATER.get(this)] = null;
        return result
    }

    fun siftUp(_i: Int) {
        var i: Int = _i
        while (i > 0) {
            val a = items;
            checkNotNull(a)
            val j = (i - 1) / 2;
            if (checkNotNull(a[j]).compareTo(checkNotNull(a[i])) <= 0) return;
            swap(i, j);
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val a = items;
        checkNotNull(a)
        val ai = a[j]!!;
        val aj = a[i]!!;
        a[i] = ai;
        a[j] = aj;
        // Keeps every item's index equal to its array index after the exchange.
        ai.index = i;
        aj.index = j;
    }

    companion object {
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }
}
