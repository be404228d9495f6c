/*
 * Callbacks for one ad's outcome: success, failure, or reward earned.
 */
package app.rewards

/** Result of an AppLovin ad, reported through AdCallbackHandler. */
interface RewardCallback {
    fun onSuccess()
    fun onFailure()
    fun onRewarded()
}
