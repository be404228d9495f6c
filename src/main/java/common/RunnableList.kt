/*
 * Reuses one fixed array for pending callbacks; clear nulls the used slots so they can be
 * collected, then resets size.
 */
package common

import functions.Callback

/** Pending callbacks: the first [size] slots of [items]. */
class RunnableList(val items: Array<Callback<*>?>) {
    var size: Int = 0

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
