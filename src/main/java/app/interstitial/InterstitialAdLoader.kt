/*
 * Each show call creates, loads and then shows one AppLovin MAX interstitial, reporting true to
 * onResult when the shown ad is hidden and false if loading or display fails.
 */
package app.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/** Shows an AppLovin interstitial and reports whether it was seen to its end. */
class InterstitialAdLoader(
    val onResult: (Boolean) -> Unit
) {
    fun show(activity: Activity) {
        val ad = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity)
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) = ad.showAd()
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) = onResult(true)
            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onResult(false)
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = onResult(false)
        })
        // Loading starts only after the listener is set, so the load callbacks always reach it.
        ad.loadAd()
    }
}
