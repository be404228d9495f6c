/*
 * Keeps a doubly linked chain of nodes whose links are read and swapped through field updaters, so
 * threads can unlink nodes without locks. Subclasses decide through isRemoved when a node is dead.
 * remove() then skips dead neighbours in both directions and joins the nearest live ones, retrying
 * while a neighbour it just linked becomes removed.
 */
package app.collections

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

    abstract class LockFreeNode(prev: LockFreeNode?) {
        @Volatile
        private var _next:Any? = null

        @Volatile
        private var _prev: Any? = prev

        companion object{
            val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java, Any::class.java, "_next")

            val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java, Any::class.java, "_prev"
            )
        }

        abstract val isRemoved:Boolean

        // The end marker in _next means there is no next node
        fun getNext() : LockFreeNode? {
            val next = _next
            // A null _next, the value before any link is set, also reads as no next node.
            return if (next === NodeMarkers.END) null else next as LockFreeNode?
        }

        fun clearPrev(){
            prevUpdater.lazySet(this,null)
        }

        // Unlinks removed nodes around this one by joining the nearest live neighbours
        fun remove(){
            // A node with no successor is left in place.
            if(getNext() == null){
                return
            }
            while (true){
                var prev = prevUpdater.get(this) as LockFreeNode?
                while (prev != null && prev.isRemoved){
                    prev = prevUpdater.get(prev) as LockFreeNode?
                }
                var next : LockFreeNode = getNext()!!
                while (next.isRemoved){
                    next = next.getNext() ?: break
                }
                // Point next back at prev, unless its prev was already cleared
                while (true){
                    val oldPrev = prevUpdater.get(next)
                    val newPrev = if (oldPrev == null) null else prev
                    if (prevUpdater.compareAndSet(next,oldPrev,newPrev)) break
                }
                prev?.let { nextUpdater.set(it,next)  }
                // Another thread may have removed prev or next during the relink; looping again
                // makes the chain skip them too.
                if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved )
                    continue
                return
            }
        }
    }
