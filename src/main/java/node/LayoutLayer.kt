/*
 * Declares a redrawable layer with an owner that can report attachment, a skip-draw flag and
 * key-based updates.
 */
package node

import graphics.ObserverKey

/** A layer whose drawing is redone when the state it reads changes. */
interface LayoutLayer {
    val owner: Owner
    var drawSkipped: Boolean

    fun update(key: ObserverKey)

    interface Owner {
        fun isAttached(): Boolean
    }
}
