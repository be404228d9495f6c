package app.filters

/** An entry queued in a [queues.RunnableList]. */
interface FilterEntry
