// Stand-in for the Unity Ads SDK, which no registry serves: only the members the app calls.
// Initialising reports success at once.
package com.unity3d.ads

import android.content.Context

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?)
}

object UnityAds {
    enum class UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    @JvmStatic
    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener?) {
        // This stub ignores gameId and testMode. Unity Ads initialises for that game and serves
        // test ads in test mode.
        listener?.onInitializationComplete()
    }
}
