/*
 * The same three outcome callbacks, kept as a separate type for the second ad source.
 */
package app.rewards

/** Result of a Unity ad, reported through AdCallbackHandler. */
interface UnityRewardCallback {
    fun onSuccess()
    fun onFailure()
    fun onRewarded()
}
