/*
 * Pairs an attached flag with a positioning callback and a lookup of values by key.
 */
package widgets

import layout.ScrollAction

/** Tells [onPositioned] where its layout is while [attached]. */
interface BoundsObserver {
    val attached: Boolean
    val onPositioned: (ScrollAction) -> Unit

    fun currentValue(key: Any?): Any?
}
