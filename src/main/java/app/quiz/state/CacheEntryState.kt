/*
 * Keeps one cache entry and re-registers its data with status on reset.
 */
package app.quiz.state

import cache.CacheValue

/** A value saved under [key] in [status]; [items] are the inputs it was made from. */
class CacheEntryState(
    var status: CacheStatus?,
    var value: CacheValue,
    var key: String,
    var data: Any?,
    var items: Array<Any?>?,
) {
    /** The registration of [data] while there is one. */
    var disposable: Any? = null

    /** Registers [data] under the current status and key. */
    fun reset() {
        // A null status leaves disposable null; the lambda reads data when called.
        disposable = status?.register(key) { data }
    }
}
