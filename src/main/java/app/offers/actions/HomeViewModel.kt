/*
 * Drives the offers home screen. It keeps an OfferState flow that the offer stream fills from
 * init, and handleEvent sends each tapped card to a coroutine that opens a web page, fetches a
 * link or shows an ad first. Game cards take the longest path. handleEvent reads and updates the
 * stored token count, and the count picks one of three ad loaders. Each loader is handed
 * launchGame as a callback, and launchGame asks for a reward before it opens the game page in a
 * Custom Tab. Errors from the offer stream, the reward call and the survey call are written into
 * the shared state's errorMessage, and the last two are also shown as a Toast.
 */
package app.offers.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.RewardedAdLoader
import resource.Resource
import app.ads.AdCallbackHandler
import app.interstitial.InterstitialAdLoader
import app.offer.screen.fetchAdvertisingId
import app.offers.events.OfferItemComposable
import app.remote.GiveRewardRepo
import app.remote.TelegramLinkRepository
import app.remote.TokenRepo
import app.rewards.AppLovinAdLoader
import app.rewards.UseCases
import app.ui.GameCardComposable
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.solromex.newearnapps.MainActivity
import com.solromex.newearnapps.data.local.TokenDao
import com.solromex.newearnapps.presentation.offerscreen.OfferState
import helpers.Wrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

/**
 * sharedPreferences and getTokenRepo are constructor parameters only and are not kept as
 * properties.
 */
class HomeViewModel(
    val useCases: UseCases,
    private val telegramApiRepo: TelegramLinkRepository,
    val tokenDao: TokenDao,
    sharedPreferences: SharedPreferences,
    getTokenRepo: TokenRepo,
    private val gameRewardRepo: GiveRewardRepo
) : ViewModel() {

    /**
     * Holds the running Telegram link fetch, so a second tap while it runs starts no new fetch.
     * The job clears this field in its finally block.
     */
    var telegramJob: Job? = null

    /**
     * The game card whose ad is showing, and the game and link it opens with (set by the games
     * screen when the user starts a game): read by the MBridge ad callbacks in AdCallbackHandler.
     */
    var screen: OfferItemComposable? = null
    var game: Any? = null
    var gameLink: String = ""

    /**
     * MBridge's rewarded video; AdCallbackHandler shows it once loaded and, on close, opens the
     * picked game (GameLauncher).
     */
    val rewardVideoHandler = MBRewardVideoHandler("YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID").also {
        // The listener gets this view model and the handler itself together through Wrapper.
        it.setRewardVideoListener(AdCallbackHandler(Wrapper(this, it), 25))
    }
    /**
     * This is public and mutable, so any holder of the view model can write it. offerState is the
     * read-only view of the same value.
     */
    val mutableOfferState: MutableStateFlow<OfferState> = MutableStateFlow(OfferState())
    val offerState: StateFlow<OfferState> = mutableOfferState.asStateFlow()

    init {
        mutableOfferState.value.isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted Resource replaces the state with a copy. launchIn ties the collection
            // to viewModelScope, so it lasts as long as the view model.
            useCases.getOffersUseCase().onEach { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // An Error leaves isLoading as it was set above; only a Success clears it.
                        mutableOfferState.value = mutableOfferState.value.copy(
                            errorMessage = resource.message ?: ""
                        )
                    }

                    is Resource.Success -> {
                        mutableOfferState.value = mutableOfferState.value.copy(
                            offerData = resource.data ?: emptyList(), isLoading = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun handleEvent(event: OfferItemComposable) {
        when (event) {
            is ShowAllEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The key comes from the use case's result cast to OfferCacheServiceImp.
                        // When nothing is cached under that key, the state is left unchanged.
                        val cacheKey = (useCases.getOffersUseCase() as OfferCacheServiceImp)
                            .cacheKey

                        val cachedData = useCases.getOffersUseCase().getCacheData(cacheKey)
                        if (cachedData != null) {
                            // Shuffling keeps every cached offer and changes only the order, so a
                            // list of 12 stays 12 long.
                            val shuffled = cachedData.data.shuffled()
                            (useCases.getOffersUseCase() as OfferCacheServiceImp)
                                .updateCache(cacheKey, shuffled)
                            // The order written to the cache is the order shown.
                            mutableOfferState.value = mutableOfferState.value.copy(
                                offerData = shuffled
                            )
                        }

                    } catch (e: IOException) {
                        Timber.d("Payment Failed!!")
                    }
                }
            }

            is CpxSurveyCard -> {
                // A Toast is shown from cpxSurveyOpen, which switches to Main for it.
                viewModelScope.launch(Dispatchers.IO) { cpxSurveyOpen(event.context) }
            }

            is GameCard -> {
                // Stored so the MBridge ad callbacks can reach the tapped card.
                screen = event
                viewModelScope.launch {
                    val getToken = useCases.getToken()
                    // The ad choice below uses the count as it was read here, before updateCount
                    // runs for this token's id.
                    getToken.count.also { count ->
                        val userEmail = getToken.userEmail


                        tokenDao.updateCount(getToken.id)
                        Timber.tag("viewmodel"); Timber.d("reached homeviewmodel %s", count)

                        val activity = event.activity
                        // The stored count picks the ad shown before the game opens
                        if (count % 5 == 0) {
                            Timber.tag("Ad"); Timber.d("Count is a multiple of 5")
                            // launchGame is handed to RewardedAdLoader as its callback. The
                            // MBridge handler then loads its own video, whose listener is set on
                            // the field above.
                            RewardedAdLoader(activity) { launchGame(activity, userEmail) }
                            rewardVideoHandler.load()

                        } else if (count % 2 == 0) {
                            // When the interstitial reports it did not complete, nothing opens;
                            // only a completed ad calls launchGame.
                            val onAdFailed: () -> Unit = {}
                            val onAdCompleted: () -> Unit = { launchGame(activity, userEmail) }
                            InterstitialAdLoader { isCompleted: Boolean ->
                                if (isCompleted) onAdCompleted() else onAdFailed()
                            }.show(activity)

                        } else {
                            val onAdFailed: () -> Unit = {}
                            val onAdCompleted: () -> Unit = { launchGame(activity, userEmail) }
                            // The same rule holds here: only a completed AppLovin ad opens the
                            // game.
                            AppLovinAdLoader(activity) { isCompleted: Boolean ->
                                if (isCompleted) onAdCompleted() else onAdFailed()
                            }.loadAd()
                        }
                    }
                }
            }

            is SpinIconCard -> {
                val context = event.context
                viewModelScope.launch(Dispatchers.IO) {


                    // The advertising id is fetched on IO and passed in the page's query as lzdid.
                    val gaid = fetchAdvertisingId(context)
                    GameCardComposable.openUrl(
                        context,
                        "https://offers.example/scene?sk=YOUR_SITE_KEY&lzdid=${gaid}"
                    )
                }
            }

            is TelegramCard -> {
                val context = event.context
                // A job that ended before it was stored here counts as none.
                if (telegramJob?.isActive != true) {
                    // The finally block clears the field whether the fetch opens a link, returns
                    // no data or throws, so the next tap can start a new fetch.
                    telegramJob = viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val response = telegramApiRepo.fetchTelegramLink()
                            val data = response.data
                            // A response without data opens nothing and shows no message.
                            if (data != null) {
                                val link = data.telegramLink
                                GameCardComposable.openUrl(context, link)
                            }

                        } catch (e: IOException) {
                            Timber.d("TelegramLink Payment Failed!!")
                        } finally {
                            telegramJob = null
                        }
                    }
                }
            }

            is TyrCard -> {
                val context = event.context
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val tokenResponse = tokenDao.getToken()
                        val tyrGameLink = "https://games.example/gamesoffer?userid=${Uri.encode(tokenResponse.userEmail, "@")}"
                        GameCardComposable.openUrl(context, tyrGameLink)
                    } catch (e: IOException) {
                        Timber.d("Opening Tyr Games Failed Payment Failed!!")
                    }
                }
            }

            is TimeWallCard -> {
                val context = event.context
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val tokenResponse = tokenDao.getToken()
                        // The email is encoded the same way as for the Tyr link.
                        val tyrGameLink = "https://timewall.io/users/login?oid=YOUR_TIMEWALL_OID&uid=${Uri.encode(tokenResponse.userEmail, "@")}"
                        GameCardComposable.openUrl(context, tyrGameLink)
                    } catch (e: IOException) {
                        Timber.d("Opening TimeWall Failed!!")
                    }
                }
            }

        }
    }

    /** The Spin card's tap: opens the spin page as [SpinIconCard] does. */
    fun onCardClick(context: Context) = handleEvent(SpinIconCard(context))

    /**
     * Called only as an ad loader's completion callback. It opens the game page only after
     * giveReward returns a Success with data.
     */
    private fun launchGame(
        activity: Activity,
        email: String
    ) {
        // Runs on Main so the Toasts and the Custom Tab launch happen on the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = gameRewardRepo.giveReward()) {
                is Resource.Success -> {
                    // A Success with null data opens nothing.
                    response.data?.let { data ->
                        Timber.tag("homeviewmodel"); Timber.d(data.message)
                        Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                        val url = "https://games.example/gamepage?userid=${Uri.encode(email, "@")}"
                        // The cast requires the activity to be a MainActivity and throws if it is
                        // not. The page is opened with the same encoded email as the other game
                        // links.
                        activity.openWebPage(activity as MainActivity, url)
                    }
                }

                is Resource.Error -> {
                    mutableOfferState.value = offerState.value.copy(errorMessage = response.message ?: "")
                    // When the error has no message, the state gets an empty string but the Toast
                    // shows the fallback text.
                    Toast.makeText(activity, (response.message ?: "something went wrong"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The tab is launched from mainActivity, not from the receiver. FLAG_ACTIVITY_NO_HISTORY keeps
     * the launched activity out of the back stack once the user leaves it.
     */
    fun Activity.openWebPage(mainActivity: MainActivity, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(mainActivity, Uri.parse(url))
    }

    /**
     * Asks getTimeWallSurveyUseCase for a survey link. A Success opens its data as a URL. An Error
     * writes its message into the state and shows it in a Toast, with fallback text when the
     * message is null. Only an IOException is caught, and it is just logged.
     */
    private suspend fun cpxSurveyOpen(context: Context) {
        try {
            when (val itemInfo = useCases.getTimeWallSurveyUseCase()) {
                is Resource.Error -> {
                    mutableOfferState.value = mutableOfferState.value.copy(
                        errorMessage = itemInfo.message ?: ""
                    )
                    // The card's coroutine runs on IO; a Toast needs the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context, itemInfo.message ?: "something went wrong", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is Resource.Success -> {
                    GameCardComposable.openUrl(context, itemInfo.data)
                }

            }

        } catch (e: IOException) {
            Timber.d("Payment Failed!!")
        }
    }
}
