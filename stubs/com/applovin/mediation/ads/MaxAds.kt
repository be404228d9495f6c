// Stand-in for AppLovin MAX ads (its ad service can't be reached here): an ad loads at once, and
// showing it reports it displayed, watched to the end, rewarded and closed (listed in shownAdUnits).
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/** The ad units shown so far, in order: a test reads which ad the app chose. */
val shownAdUnits = mutableListOf<String>()

class MaxRewardedAd private constructor(private val adUnitId: String) {
    private var listener: MaxRewardedAdListener? = null

    fun setListener(listener: MaxRewardedAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoaded(MaxAd(adUnitId))
    }

    fun showAd() {
        val ad = MaxAd(adUnitId)
        shownAdUnits += adUnitId
        listener?.apply {
            onAdDisplayed(ad)
            onRewardedVideoStarted(ad)
            onRewardedVideoCompleted(ad)
            onUserRewarded(ad, MaxReward("coins", 1))
            onAdHidden(ad)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity) = MaxRewardedAd(adUnitId)
    }
}

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoaded(MaxAd(adUnitId))
    }

    fun showAd() {
        val ad = MaxAd(adUnitId)
        shownAdUnits += adUnitId
        listener?.apply {
            onAdDisplayed(ad)
            onAdHidden(ad)
        }
    }
}
