// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: only the members the app
// calls. Initialising succeeds; a rewarded video loads at once (unless a test sets
// MBRewardVideoHandler.loadFails) and showing it reports it watched and closed (counted in
// MBRewardVideoHandler.shown), or closed early when a test sets MBRewardVideoHandler.closesEarly.
package com.mbridge.msdk.out

import android.content.Context

interface SDKInitStatusListener {
    fun onInitSuccess()
    fun onInitFail(errorMsg: String?)
}

class MBridgeSDK internal constructor() {
    fun getMBConfigurationMap(appId: String, appKey: String): Map<String, String> =
        mapOf("appId" to appId, "appKey" to appKey)

    fun init(configuration: Map<String, String>, context: Context, listener: SDKInitStatusListener) {
        listener.onInitSuccess()
    }
}

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    @JvmStatic
    fun getMBridgeSDK() = sdk
}

class MBridgeIds(val placementId: String?, val unitId: String) {
    override fun toString() = "MBridgeIds(placementId=$placementId, unitId=$unitId)"
}

class RewardInfo(val isCompleteView: Boolean) {
    override fun toString() = "RewardInfo(isCompleteView=$isCompleteView)"
}

interface RewardVideoListener {
    fun onLoadSuccess(ids: MBridgeIds)
    fun onVideoLoadSuccess(ids: MBridgeIds)
    fun onVideoLoadFail(ids: MBridgeIds, errorMsg: String)
    fun onAdShow(ids: MBridgeIds)
    fun onAdClose(ids: MBridgeIds, rewardInfo: RewardInfo)
    fun onShowFail(ids: MBridgeIds, errorMsg: String)
    fun onVideoAdClicked(ids: MBridgeIds)
    fun onVideoComplete(ids: MBridgeIds)
    fun onEndcardShow(ids: MBridgeIds)
}

class MBRewardVideoHandler(placementId: String, unitId: String) {
    private val ids = MBridgeIds(placementId, unitId)
    private var listener: RewardVideoListener? = null

    var isReady = false
        private set

    fun setRewardVideoListener(listener: RewardVideoListener) {
        this.listener = listener
    }

    fun load() {
        val listener = listener ?: return
        if (loadFails) {
            listener.onVideoLoadFail(ids, "no fill")
            return
        }
        isReady = true
        listener.onLoadSuccess(ids)
        listener.onVideoLoadSuccess(ids)
    }

    fun show() {
        if (!isReady) {
            listener?.onShowFail(ids, "not ready")
            return
        }
        isReady = false
        shown++
        listener?.apply {
            onAdShow(ids)
            if (!closesEarly) onVideoComplete(ids)
            onAdClose(ids, RewardInfo(!closesEarly))
        }
    }

    companion object {
        /** Set by a test to make every load fail. */
        @JvmStatic
        var loadFails = false

        /** Set by a test to have the user close every video before its end. */
        @JvmStatic
        var closesEarly = false

        /** How many rewarded videos were shown: a test reads which ad the app chose. */
        @JvmStatic
        var shown = 0
    }
}
