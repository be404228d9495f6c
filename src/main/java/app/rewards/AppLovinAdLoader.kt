/*
 * Each loadAd call builds a new RewardedAdLoader whose callback reports true to onResult on a
 * reward and false on a failure.
 */
package app.rewards

import android.app.Activity
import app.ads.RewardedAdCallback

/** Shows an AppLovin rewarded ad and reports whether it was completed. */
class AppLovinAdLoader(
    val activity: Activity,
    val onResult: (Boolean) -> Unit
) {
    fun loadAd() {
        RewardedAdLoader(activity, object : RewardedAdCallback {
            override fun onRewarded() = onResult(true)
            override fun onFailed() = onResult(false)
        }).loadAd()
    }
}
