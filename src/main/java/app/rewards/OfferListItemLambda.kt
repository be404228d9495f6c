/*
 * Renders one entry of a lazy list of offers or games, chosen by the public constructor used. Each
 * call gets the item scope, the item's index into data, the composer and a flags word. It fills in
 * the flags from the composer's change checks and may skip. Otherwise it reads the current
 * offerState value to decide whether the entry is the last of a list longer than three, or the
 * second to last, and passes both results to the item composable.
 */
package app.rewards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.components.OfferItemComposable
import gamescreen.GameEventSink
import gamescreen.WgState
import app.offers.actions.HomeViewModel
import app.offers.actions.ShowAllEvent
import auth.RecaptchaRequest
import com.solromex.newearnapps.data.remote.responses.GameResponseItem
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import com.solromex.newearnapps.presentation.offerscreen.OfferState
import runtime.ComposerImpl
import timber.log.Timber

/**
 * kind is fixed by the constructor: 0 for the HomeViewModel overload and 1 for the GameEventSink
 * overload, which reaches the else branch. The two public overloads differ in parameter order as
 * well as type.
 */
class OfferListItemLambda private constructor(
    private val kind: Int,
    private val data: List<*>,
    private val navController: NavController?,
    private val eventSink: androidx.lifecycle.ViewModel,
    private val offerState: State<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    constructor(
        data: List<*>,
        eventSink: HomeViewModel,
        navController: NavController?,
        offerState: State<*>,
    ) : this(0, data, navController, eventSink, offerState)

    constructor(
        data: List<*>,
        navController: NavController?,
        eventSink: GameEventSink,
        offerState: State<*>,
    ) : this(1, data, navController, eventSink, offerState)

    /**
     * Here p2 is the item index used with data and p4 is the flags word, unlike ActionItemLambda,
     * where the Number comes third. A wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val itemIndex = (p2 as Number).toInt()
                val it = p3 as ComposerImpl
                val stableIndex = (p4 as Number).toInt()
                var stableIndex2 = stableIndex
                // Bits under 0xE and 0x70 are filled in from the two it.changed calls only when the caller
                // left them clear.
                if ((stableIndex and 0xE) == 0) {
                    stableIndex2 = stableIndex2 or if (it.changed(itemScope)) 4 else 2
                }
                if ((stableIndex and 0x70) == 0) {
                    stableIndex2 = stableIndex2 or if (it.changed(itemIndex)) 32 else 16
                }
                // Example: p4 = 128 with both checks false gives 128 | 2 | 16 = 146, so the item
                // is skipped when it.isSkipping() is true.
                if ((stableIndex2 and 0x2DB) == 146 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                // data[itemIndex] throws if the index is out of range. The checks below find the
                // offer in offerData by equality rather than by itemIndex.
                val offer = data[itemIndex] as OfferResponseItem
                // The comparison uses ==, so equals decides, and an earlier entry equal to the
                // last one also matches. For example, with five offers the entry at index 4 gives
                // true; with three or fewer offers the result is always false.
                val isShowAll =
                    offer == (offerState.value as OfferState).offerData.lastOrNull() && (offerState.value as OfferState).offerData.size > 3
                if (isShowAll) {
                    // This runs inside invoke, so the event is sent each time this entry is
                    // composed while isShowAll holds.
                    val showAllEvent = ShowAllEvent
                    (eventSink as HomeViewModel).handleEvent(showAllEvent)
                }
                // indexOf returns the first equal entry's position. For example, with five offers
                // the entry at index 3 matches size - 2 = 3, so lastLimit is true.
                val lastLimit =
                    (offerState.value as OfferState).offerData.indexOf(offer) == (offerState.value as OfferState).offerData.size - 2 && (offerState.value as OfferState).offerData.size > 3
                // 520 is a fixed flags value; stableIndex2 is used only for the skip check above.
                OfferItemComposable.OfferItem(navController, isShowAll, offer, lastLimit, it, 520)
                Unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val itemIndex = (p2 as Number).toInt()
                val it = p3 as ComposerImpl
                val stableIndex = (p4 as Number).toInt()
                var stableIndex2 = stableIndex
                if ((stableIndex and 0xE) == 0) {
                    stableIndex2 = stableIndex2 or if (it.changed(itemScope)) 4 else 2
                }
                if ((stableIndex and 0x70) == 0) {
                    stableIndex2 = stableIndex2 or if (it.changed(itemIndex)) 32 else 16
                }
                if ((stableIndex2 and 0x2DB) == 146 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                // The game branch mirrors the offer branch but reads gameData from WgState. It
                // sends no ShowAllEvent and instead hands the event sink and the whole state to
                // GameItem.
                val game = data[itemIndex] as GameResponseItem
                val isShowAll =
                    game == (offerState.value as WgState).gameData.lastOrNull() && (offerState.value as WgState).gameData.size > 3
                val lastLimit2 =
                    (offerState.value as WgState).gameData.indexOf(game) == (offerState.value as WgState).gameData.size - 2 && (offerState.value as WgState).gameData.size > 3
                Timber.d("gamedata is $game")
                val state = offerState.value as WgState
                RecaptchaRequest.GameItem(
                    isShowAll,
                    navController,
                    game,
                    lastLimit2,
                    eventSink as GameEventSink,
                    state,
                    it,
                    294976,
                )
                Unit
            }
        }
    }
}
