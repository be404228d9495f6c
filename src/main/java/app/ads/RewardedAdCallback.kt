/*
 * Being a fun interface, it takes a lambda for onRewarded; onReady and onFailed do nothing unless
 * overridden.
 */
package app.ads

/** What RewardedAdLoader reports: the reward, and optionally the ad's load result. */
fun interface RewardedAdCallback {
    fun onRewarded()

    fun onReady() {}

    fun onFailed() {}
}
