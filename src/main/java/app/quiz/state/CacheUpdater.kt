/*
 * Copies captured status, key, value, data and items onto a CacheEntryState when invoked, dropping
 * its listener registration and resetting it if status or key changed.
 */
package app.quiz.state

import cache.CacheValue
import listener.ListenerRegistration

class CacheUpdater(
    val cache: CacheEntryState, val value: CacheValue, val status: CacheStatus,
    val key: String, val data: Any?, val items: Array<Any?>?,
) : () -> Unit {
    override fun invoke() = with(cache) {
        // The registered entry is outdated once the status or the key changed.
        val keyChanged = status !== this@CacheUpdater.status || key != this@CacheUpdater.key
        // The comparison above must run before these writes, because they overwrite the old status
        // and key it reads.
        this.status = this@CacheUpdater.status
        this.key = this@CacheUpdater.key
        this.value = this@CacheUpdater.value
        this.data = this@CacheUpdater.data
        this.items = this@CacheUpdater.items
        val disposable = this.disposable
        if (disposable != null && keyChanged) {
            (disposable as ListenerRegistration).removeListener()
            this.disposable = null
            reset()
        }
    }
}
