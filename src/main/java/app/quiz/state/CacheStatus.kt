/*
 * Keeps one provider per key in registration order and calls them all in snapshot(); registering a
 * key again replaces its provider, and the returned handle removes the key.
 */
package app.quiz.state

import listener.ListenerRegistration

/** Registers the values to save by key; snapshot() gives what they hold now. */
class CacheStatus {
    private val providers = LinkedHashMap<String, () -> Any?>()

    fun register(key: String, provider: () -> Any?): ListenerRegistration {
        providers[key] = provider
        return ListenerRegistration { providers.remove(key) }
    }

    fun snapshot(): Map<String, Any?> = providers.mapValues { it.value() }
}
