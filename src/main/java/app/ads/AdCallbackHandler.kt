/*
 * Adapts one object to many callback and listener roles, each picked by the integer callBackType
 * set in a constructor. The field callbackData holds the delegate for that role: a reward
 * callback, repository, selection manager, cache, key mapper, preferences or wrapper. Each method
 * casts callbackData to the one type it expects, so a method only works on an instance built for
 * that role; any other pairing fails with a cast exception. Roles with several outcomes switch on
 * callBackType, such as reward notifications, reCAPTCHA task continuation and toString.
 */
package app.ads

import adevents.AdResultListener
import adregistry.SessionRegistry
import adsession.AdSession
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.offers.actions.GameCard
import app.offers.actions.GameLauncher
import app.offers.actions.HomeViewModel
import app.remote.SignInRepository
import app.remote.TokenRepo
import app.rewards.RewardCallback
import app.rewards.UnityRewardCallback
import auth.RecaptchaConfigException
import auth.RecaptchaRequest
import auth.TokenRefresher
import bitmaps.BitmapSizes
import channels.ChannelHandler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.solromex.newearnapps.data.remote.responses.SignInResponse
import com.solromex.newearnapps.data.remote.responses.UserDet
import compat.NoBackup
import converters.BodyConverter
import editing.EditCause
import emoji.EmojiSupport
import emojiview.InitCallback
import emojiview.TextViewHelper
import enums.DeviceTypeOrdinals
import errors.RefreshException
import helpers.Wrapper
import http.Body
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Optional
import java.util.WeakHashMap
import keys.KeyConversions
import logs.GameDataLogger
import memcache.CacheKey
import memcache.CachedValue
import memcache.StrongCache
import memcache.WeakCache
import nodes.NodeProcessor
import nodes.NodeWalker
import omutil.DeviceCategory
import omutil.OmLog
import org.json.JSONException
import org.json.JSONObject
import platform.KeyCodes
import platform.UiModes
import refresh.RefreshCallbacks
import resource.ApiResult
import resource.Resource
import resource.ResourceError
import resource.ResourceSuccess
import runtime.Policies
import runtime.States
import runtime.ValueHolder
import selection.SelectionManager
import state.StaticState
import textinput.EditingKeys
import textinput.KeyMapper
import util.ResultHelpers
import viewstate.DeviceSwitch
import viewstate.ViewStates
import walking.TreeWalker
import work.WorkResult
import work.WorkRunner
import work.WorkSpec
import work.WorkStore

class AdCallbackHandler : CallbackTarget, NodeProcessor, BodyConverter, KeyMapper, StrongCache, RewardVideoListener,
    AdResultListener, OnFailureListener, Continuation<Any?, Any?> {

    /**
     * Chooses the role for methods that branch on it: 24 routes reward events to
     * UnityRewardCallback, 27 selects the reCAPTCHA token branch of then, and 0 or 1 adds a
     * fragment to toString.
     */
    val callBackType: Int
    /**
     * Holds the role's delegate. Each constructor sets it once, and every method casts it to the
     * type that method needs.
     */
    var callbackData: Any? = null

    /** The repository this handler wraps (UseCases.getToken wraps the TokenRepo). */
    val repository: Any? get() = callbackData

    constructor(callBackType: Int, fragment: Boolean) {
        this.callBackType = callBackType
    }

    /**
     * Generic constructor pairing any delegate with an explicit role number, for roles that have
     * no typed constructor of their own.
     */
    constructor(callbackData: Any?, callBackType: Int) {
        this.callBackType = callBackType
        this.callbackData = callbackData
    }

    /**
     * Fixes role 21 for a TokenRepo delegate.
     */
    constructor(tokenRepo: TokenRepo) {
        this.callBackType = 21
        this.callbackData = tokenRepo
    }

    /**
     * Fixes role 23 so sendUserDetail can cast callbackData to SignInRepository.
     */
    constructor(signInRepository: SignInRepository) {
        this.callBackType = 23
        this.callbackData = signInRepository
    }

    /**
     * Builds a delegate from the role number alone: 15 gets a WeakHashMap, 29 gets a SparseArray
     * with initial capacity 10, and every other number, including 0, gets a ChannelHandler(5).
     */
    constructor(callBackType: Int) {
        this.callBackType = callBackType
        when (callBackType) {
            15 -> {
                callbackData = WeakHashMap<Any, Any?>()
            }

            29 -> {
                callbackData = SparseArray<Any?>(10)

            } else -> {
            this.callbackData = ChannelHandler(5)
        }
        }

    }

    /**
     * Role 8 wraps the TextView in a TextViewHelper after a non-null check.
     */
    constructor(view: TextView) {
        this.callBackType = 8
        ResultHelpers.checkNotNull(view, "textView cannot be null")
        this.callbackData = TextViewHelper(view)
    }

    /**
     * Role 7 keeps the EditText in a Wrapper, which the video listener methods later read through
     * its controller and videoHandler.
     */
    constructor(editText: EditText) {
        this.callBackType = 7
        ResultHelpers.checkNotNull(editText, "editText cannot be null")
        this.callbackData = Wrapper(editText)
    }

    /**
     * Role 18 keeps the app-id SharedPreferences and uses a marker file in the no-backup directory
     * to detect a restore. That directory is not restored from backup, while preferences can be.
     */
    constructor(context: Context) {
        this.callBackType = 18
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        this.callbackData = sharedPreferences
        val file = File(
            NoBackup.getNoBackupFilesDir(context),
            "com.google.android.gms.appid-no-backup"
        )
        // The check only runs when the marker is absent, so the clearing below happens at most
        // once per install.
        if (!file.exists()) {
            try {
                // A newly created marker alongside non-empty preferences means the preferences
                // arrived without the marker, so they are cleared. Preferences found empty are
                // left alone.
                if (file.createNewFile()) {
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) { sharedPreferences.edit().clear().commit() }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d(
                        "FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.message
                    )
                }
            }
        }
    }

    /**
     * Maps editing shortcuts to command codes and tests modifiers in a fixed order: Ctrl+Shift,
     * then Ctrl, then Shift, then Alt. For example, Ctrl+Shift+Left gives 35 and never reaches the
     * Ctrl-only branch, where Left gives 4.
     */
    override fun mapKeyEventToKeyCode(event: KeyEvent): Int {
        val shiftPressed = event.isShiftPressed
        var kc = 0
        // Both modifiers must be checked before Ctrl alone. Otherwise every Ctrl+Shift chord would
        // be taken by the next branch.
        if (shiftPressed && event.isCtrlPressed) {
            val letter = KeyConversions.keyOf(event.keyCode)
            if (KeyCodes.same(letter, EditingKeys.left)) {
                kc = 35
            } else if (KeyCodes.same(letter, EditingKeys.right)) {
                kc = 36
            } else if (KeyCodes.same(letter, EditingKeys.up)) {
                kc = 38
            } else if (KeyCodes.same(letter, EditingKeys.down)) {
                kc = 37
            }
        } else if (event.isCtrlPressed) {
            val letter = KeyConversions.keyOf(event.keyCode)
            if (KeyCodes.same(letter, EditingKeys.left)) {
                kc = 4
            } else if (KeyCodes.same(letter, EditingKeys.right)) {
                kc = 3
            } else if (KeyCodes.same(letter, EditingKeys.up)) {
                kc = 6
            } else if (KeyCodes.same(letter, EditingKeys.down)) {
                kc = 5
            } else if (KeyCodes.same(letter, EditingKeys.letterH)) {
                kc = 20
            } else if (KeyCodes.same(letter, EditingKeys.forwardDelete)) {
                kc = 23
            } else if (KeyCodes.same(letter, EditingKeys.backspace)) {
                kc = 22
            } else if (KeyCodes.same(letter, EditingKeys.backslash)) {
                kc = 43
            }
        } else if (event.isShiftPressed) {
            val letter = KeyConversions.keyOf(event.keyCode)
            // With Shift alone, only Home (41) and End (42) are mapped. Shift with any other key
            // keeps kc at 0.
            if (KeyCodes.same(letter, EditingKeys.home)) {
                kc = 41
            } else if (KeyCodes.same(letter, EditingKeys.end)) {
                kc = 42
            }
        } else if (event.isAltPressed) {
            val letter = KeyConversions.keyOf(event.keyCode)
            if (KeyCodes.same(letter, EditingKeys.backspace)) {
                kc = 24
            } else if (KeyCodes.same(letter, EditingKeys.forwardDelete)) {
                kc = 25
            }
        }
        // Unmapped keys fall through to the wrapped mapper
        return if (kc == 0) (callbackData as KeyMapper).mapKeyEventToKeyCode(event) else kc
    }

    /**
     * Marks the runner active and looks up its spec's id inside the store lock, so the flag and
     * the lookup happen together for other code that holds the same lock. A missing entry yields
     * null; a found one is wrapped with 0 as its second argument.
     */
    fun fetchResult(): WorkResult? {
        val runner = callbackData as WorkRunner
        val store = runner.store as WorkStore
        val entry = synchronized(store) {
            runner.setActive(true)
            store.find((runner.spec as WorkSpec).id)
        }
        return if (entry != null) WorkResult(entry, 0) else null
    }

    /**
     * Role 24 forwards to UnityRewardCallback. Every other role must hold a RewardCallback, or the
     * cast fails.
     */
    override fun notifySuccess() {
        when (callBackType) {
            24 -> {
                GameDataLogger.tree.debug("Showing Unity Ads!!")
                (callbackData as UnityRewardCallback).onSuccess()
            }

            else -> {
                GameDataLogger.tree.debug("Applovin Callback Success!!")
                (callbackData as RewardCallback).onSuccess()
            }
        }
    }

    /**
     * Uses the same role split as notifySuccess, forwarding the failure to the matching callback.
     */
    override fun notifyFailure() {

        when (callBackType) {
            24 -> {
                GameDataLogger.tree.debug("Unity Ad Failure!!")
                (callbackData as UnityRewardCallback).onFailure()

            }

            else -> {
                GameDataLogger.tree.debug("Applovin Callback Failed!!")
                (callbackData as RewardCallback).onFailure()

            }
        }
    }

    /**
     * Uses the same role split, forwarding the user-reward event.
     */
    override fun notifyRewarded() {
        when (callBackType) {
            24 -> {
                GameDataLogger.tree.debug("Unity Ad User Reward Success!!")
                (callbackData as UnityRewardCallback).onRewarded()

            }

            else -> {
                GameDataLogger.tree.debug("Applovin Ad User Reward Success!!")
                (callbackData as RewardCallback).onRewarded()

            }
        }
    }

    fun reset() {}

    override fun trimMemory(level: Int) {}

    /**
     * Always a cache miss. Nothing is stored through this StrongCache side, and trimMemory above
     * does nothing.
     */
    override fun get(key: CacheKey): CachedValue? {
        return null
    }

    /**
     * When the load state is already 1, this returns a fixed true state. Otherwise it returns a
     * mutable state starting at false, compared structurally, and passes that state and this
     * handler to an InitCallback registered with EmojiSupport.
     */
    fun emojiLoadedState(): ValueHolder {
        val id = EmojiSupport.getInstance()
        return if (id.getLoadState() == 1) {
            StaticState(true)
        } else {
            val voidFuture = States.mutableValueOf(false, Policies.structural)
            id.registerInitCallback(InitCallback(voidFuture, this))
            voidFuture
        }
    }

    /**
     * Returns false for empty text or when no text layout exists yet. Otherwise it updates the
     * selection at the given position with all flags false and returns true.
     */
    fun commitInput(value: Long, cause: EditCause): Boolean {
        if ((callbackData as SelectionManager).currentValue().annotatedString.text.length == 0) {
            return false
        } else {
            return with((callbackData as SelectionManager)) {
                if (this.state?.layoutResult() != null) {
                    SelectionManager.updateSelection(this, currentValue(), value, false, false, cause, false)
                    true
                } else false
            }
        }
    }

    suspend fun sendUserDetail(
        token: String,
        age: String,
        gender: String,
    ): Resource<SignInResponse> {

        // Age and gender go into the request body together with the token.
        val user = UserDet(age, gender)
        GameDataLogger.tree.debug("Reached  SendUserDetail")
        val response = (callbackData as SignInRepository).signIn(
            "YOUR_API_KEY",
            token, user
        )

        // The repository result is read as an ApiResult. A null data payload becomes a
        // ResourceError with a fixed message rather than an exception.
        val data = (response as ApiResult).data as SignInResponse?
        return if (data != null) ResourceSuccess(data, null) else ResourceError(null, "Can't Fetch Message")

    }

    /**
     * Records the bitmap in the weak cache together with its allocation byte count, so the cache
     * can account for its real memory size.
     */
    override fun onBitmapLoaded(target: CacheKey,
                                bitmap: Bitmap,
                                from: Map<*, *>) {
        val size = BitmapSizes.allocationByteCount(bitmap)
        (callbackData as WeakCache).set(target, bitmap, from, size)
    }

    /**
     * Like commitInput, but first requests focus, records the drag start at the given position
     * with offset -1 and turns selection mode on. It then updates the selection from that stored
     * start with the first flag set to true.
     */
    fun restartInput(
        value: Long,
        cause: EditCause
    ): Boolean {
        return if ((callbackData as SelectionManager).currentValue().annotatedString.text.length == 0) {
            false
        } else {
            with((callbackData as SelectionManager)) {
                if (this.state?.layoutResult() != null) {
                    val stateBeforeEditing = focusRequest
                    stateBeforeEditing?.request()
                    dragBeginPosition = value
                    dragBeginOffset = -1
                    setSelectionMode(true)
                    SelectionManager.updateSelection(this, currentValue(), dragBeginPosition, true, false, cause, false)
                    true
                } else false
            }
        }
    }

    /**
     * Always returns a JSON object. A failed put is logged and the object comes back without the
     * flag.
     */
    override fun getState(view: View): JSONObject {
        var noOutputDevice = false
        val deviceInfo = ViewStates.create(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = UiModes.uiModeManager
        // Mode type 4 is a television
        val deviceType = if (uiModeManager != null && uiModeManager.currentModeType == 4) {
            DeviceCategory.television
        } else {
            2
        }
        // Only a table value of 1 sets noOutputDevice to true; every other value leaves it false.
        when (DeviceSwitch.mapping[DeviceTypeOrdinals.ordinal(deviceType)]) {
            1 -> noOutputDevice = true
            else -> {}
        }
        try {
            deviceInfo.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            OmLog.error("Error with setting output device status", e)
        }
        return deviceInfo
    }

    /**
     * Collects the distinct root views of visible sessions, orders them by z, then walks each one
     * with the delegate as processor. Roots are walked from lowest to highest z.
     */
    override fun iterateChildren(rootView: View,
                                 jsonRoot: JSONObject,
                                 walker: NodeWalker,
                                 canceled: Boolean,
                                 isMainContent: Boolean) {
        val sortedRootViews = ArrayList<View>()
        val registry = SessionRegistry.instance
        // Without a registry, the list stays empty and nothing is walked.
        if (registry != null) {
            val sessions = Collections.unmodifiableCollection(registry.sessions)
            // Matches roots by identity rather than equals. The capacity of twice the session
            // count plus 3 leaves room for one root per session.
            val seen = IdentityHashMap<View, View>(sessions.size * 2 + 3)
            sessions@ for (rootObject in sessions as Collection<AdSession>) {
                // A session whose view has been collected, detached or hidden adds no root.
                val sessionView = rootObject.viewRef.get() as View?
                if (sessionView != null && sessionView.isAttachedToWindow && sessionView.isShown) {
                    // Skip views hidden by a fully transparent ancestor
                    var parent: View? = sessionView
                    while (parent != null) {
                        // One ancestor with alpha exactly 0 drops the session, even if its root
                        // already qualified through another session.
                        if (parent.alpha == 0f) {
                            continue@sessions
                        }
                        val parentView = parent.parent
                        parent = if (parentView is View) parentView else null
                    }
                    val root = sessionView.rootView
                    if (root != null && !seen.containsKey(root)) {
                        seen[root] = root
                        val rootZ = root.z
                        // Insertion sort moving left past strictly higher z. For example, roots
                        // with z 0 and 2 plus a new root with z 1 give index 1. Equal z values
                        // keep their arrival order.
                        var i = sortedRootViews.size
                        while (i > 0 && sortedRootViews[i - 1].z > rootZ) {
                            i--
                        }
                        sortedRootViews.add(i, root)
                    }
                }
            }
        }
        for (root in sortedRootViews) {
            val processor = callbackData as NodeProcessor
            (walker as TreeWalker).walk(root, processor, jsonRoot, isMainContent)
        }
    }

    /**
     * Wraps the delegate's conversion in an Optional, so a null conversion becomes an empty
     * Optional instead of null.
     */
    override fun convert(t: Any?): Any? {
        val body = t as Body
        return Optional.ofNullable((callbackData as BodyConverter).convert(body))
    }

    /**
     * Only token refresh failures reschedule. Other exceptions return without any action.
     */
    override fun onFailure(e: Exception) {
        if (e is RefreshException) {
            val logger: Logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (callbackData as RefreshCallbacks).refresher as TokenRefresher
            // Traced values: 30 becomes 60, 480 becomes 960, 960 stays 960, and an unlisted value
            // such as 45 becomes 30.
            val seconds = refresher.backoffSeconds.toInt()
            // Double the delay up to 960 seconds, otherwise start again at 30
            refresher.backoffSeconds =
                if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                    if (seconds != 960) 30L else 960L
                } else {
                    2L * refresher.backoffSeconds
                }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // The next refresh time is stored as an absolute time, while the posted delay uses the
            // same interval in milliseconds.
            refresher.nextRefreshMillis = refresher.backoffSeconds * 1000L + currentTimeMillis
            logger.v("Scheduling refresh for " + refresher.nextRefreshMillis)
            refresher.handler.postDelayed(refresher.refreshTask, refresher.backoffSeconds * 1000L)
        }
    }

    /**
     * Continuation for the reCAPTCHA tasks, returning whatever its chosen branch produces. Role 27
     * sends a token, and other roles either execute the client action or return a task.
     */
    override fun then(p0: Task<Any?>): Any? {
        return when(callBackType){
            27 -> {
                val successful = p0.isSuccessful
                val call = (callbackData as RecaptchaRequest)
                // A failed token task still sends a request, using a fixed placeholder token after
                // logging the error, so the call goes ahead without a token.
                if (!successful) {
                    Log.e(
                        "RecaptchaCallWrapper", "Failed to get Recaptcha token, " +
                                "error - ${Preconditions.checkNotNull<Exception>(p0.exception).message}\n\n Failing open with a fake token."
                    )
                    call.send("NO_RECAPTCHA")
                } else {
                    call.send(p0.result as String)
                }
            }

            else -> {
                if (p0.isSuccessful) {
                    // The successful result is taken as the tasks client, and the stored
                    // RecaptchaAction is executed on it.
                    val p0Result = p0.result as RecaptchaTasksClient
                    p0Result.executeTask(callbackData as RecaptchaAction)
                } else {
                    val error = Preconditions.checkNotNull<Exception>(p0.exception)
                    // Config-fetch errors are logged at info level and turned into an already
                    // completed task. Any other error is passed on as a failed task.
                    if (error is RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                            Log.i(
                                "RecaptchaHandler",
                                "Ignoring error related to fetching recaptcha config - ${error.message}"
                            )
                        }
                        Tasks.forResult("")
                    } else {
                        Tasks.forException<Any?>(error)
                    }
                }
            }
        }
    }

    /**
     * Roles 0 and 1 append the held fragment, which may be null. Every other role uses the default
     * text.
     */
    override fun toString(): String {
        return when (callBackType) {
            0 -> super.toString() + "{fragment=" + (callbackData as PrimaryFragment?) + "}"
            1 -> super.toString() + "{fragment=" + (callbackData as SecondaryFragment?) + "}"
            else -> super.toString()
        }
    }

    override fun onShowFail(ids: MBridgeIds, errorMsg: String) {
        Log.e("MinRewardVideoHandler", "onShowFail: $errorMsg $ids")

    }

    override fun onAdShow(ids: MBridgeIds) {
        Log.e("MinRewardVideoHandler", "onAdShow: $ids")
    }

    /**
     * Runs when the video closes. A completed view launches the game from the view model's game
     * card activity using its game link.
     */
    override fun onAdClose(ids: MBridgeIds, rewardInfo: RewardInfo) {
        Log.e("MinRewardVideoHandler", "onAdClose: $ids $rewardInfo")
        // A video closed before its end earns no reward and opens no game.
        if (!rewardInfo.isCompleteView) return
        val wrapper = (callbackData as Wrapper).controller as HomeViewModel
        val log = GameDataLogger.tree
        log.tag("Mintegral")
        log.debug("user rewarded")
        val activity: Activity = (wrapper.screen as GameCard).activity
        val gameLink = wrapper.gameLink
        GameLauncher.launch(wrapper.game, activity, gameLink)

    }

    /**
     * Shows the video only once the handler reports it ready. Otherwise this callback does nothing
     * beyond logging.
     */
    override fun onVideoLoadSuccess(ids: MBridgeIds) {
        Log.e("MinRewardVideoHandler", "onVideoLoadSuccess: ${ids.placementId ?: ""} ${ids.unitId}")
        with((callbackData as Wrapper)) {
            if ((this.videoHandler as MBRewardVideoHandler).isReady) {
                (this.videoHandler as MBRewardVideoHandler).show()
            }
        }
    }

    /**
     * Only logs; the cast to HomeViewModel has no other effect.
     */
    override fun onLoadSuccess(ids: MBridgeIds) {
        Log.e("MinRewardVideoHandler", "onLoadSuccess: ${ids.placementId ?: ""} ${ids.unitId}")
        (callbackData as Wrapper).controller as HomeViewModel
        val log = GameDataLogger.tree
        log.tag("Mintegral")
        log.debug("Ad Load success")
    }

    /**
     * Tells the user through a short toast on the game card's activity that loading failed.
     */
    override fun onVideoLoadFail(ids: MBridgeIds, errorMsg: String) {
        Log.e("MinRewardVideoHandler", "onVideoLoadFail: $errorMsg $ids")
        val wrapper = (callbackData as Wrapper).controller as HomeViewModel
        val log = GameDataLogger.tree
        log.tag("Mintegral")
        log.debug("Ad Load Failed")
        Toast.makeText(
            with((wrapper.screen as GameCard)) { this.activity },
            "Ad failed to load, please try again.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Clicks, completion and end-card display are only logged. Rewards depend on onAdClose alone.
     */
    override fun onVideoAdClicked(ids: MBridgeIds) {
        Log.e(
            "MinRewardVideoHandler",
            "onVideoAdClicked: ${ids.placementId ?: ""} ${ids.unitId}"
        )
    }

    override fun onVideoComplete(ids: MBridgeIds) {
        Log.e(
            "MinRewardVideoHandler",
            "onVideoComplete: ${ids.placementId ?: ""} ${ids.unitId}"
        )
    }

    override fun onEndcardShow(ids: MBridgeIds) {
        Log.e(
            "MinRewardVideoHandler",
            "onEndcardShow: ${ids.placementId ?: ""} ${ids.unitId}"
        )
    }

}
