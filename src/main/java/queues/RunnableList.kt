/*
 * Contract for a sink that accepts FilterEntry items one at a time through add.
 */
package queues

import app.filters.FilterEntry

interface RunnableList {
    fun add(entry: FilterEntry)
}
