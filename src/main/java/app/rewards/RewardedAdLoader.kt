/*
 * Loads a rewarded ad for the activity and shows it as soon as it loads, passing ready, reward and
 * failure events to the callback. loadAd must run first, because the other listener methods use
 * the rewardedAd it sets. A failed load retries after a growing delay, and retryAttempt resets on
 * success.
 */
package app.rewards

import app.ads.RewardedAdCallback
import android.app.Activity
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import timber.log.Timber

class RewardedAdLoader(
    val activity: Activity,
    val callback: RewardedAdCallback
) : MaxRewardedAdListener {

    lateinit var rewardedAd: MaxRewardedAd
    /**
     * Counts consecutive load failures, held as a Double to match the pow and min calls that use
     * it.
     */
    var retryAttempt = 0.0

    fun loadAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", activity)
        rewardedAd.setListener(this)
        rewardedAd.loadAd()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        callback.onRewarded()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Timber.d("Not yet implemented")
    }

    override fun onAdHidden(ad: MaxAd) {
        Timber.d("Not yet implemented")
    }

    override fun onAdClicked(ad: MaxAd) {
        Timber.d("Not yet implemented")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        // Exponential backoff, capped at 2^6 seconds.
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())

        // One failure waits 2 s before the retry, three failures wait 8 s, and six or more wait 64
        // s. The callback is told of each failure.
        Handler().postDelayed({ rewardedAd.loadAd() }, delayMillis)
        callback.onFailed()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure reloads at once, with no backoff.
        rewardedAd.loadAd()
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        Timber.d("Applovin Rewarded Ad Loaded Success!!")
        retryAttempt = 0.0
        callback.onReady()
        rewardedAd.showAd()
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        Timber.d("Not yet implemented")
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        Timber.d("Not yet implemented")
    }
}
