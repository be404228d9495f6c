/*
 * Wraps one of four item renderers as a three-argument function object, with the renderer chosen
 * by kind at construction. Each call casts its arguments and may return early through the
 * composer's skip check. Otherwise it passes the captured context and eventSink, the composer and
 * the constant 72 to the selected renderer, and it always returns Unit.
 */
package app.rewards

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import app.gamecards.GameCardComposable
import app.offers.actions.HomeViewModel
import app.screen.BannerComposable
import app.util.AppUtils
import auth.RecaptchaRequest
import runtime.ComposerImpl

/**
 * kind selects the branch: 0 gives a game card, 1 a task card, 2 an action button and any other
 * value a banner. The superclass arity of 3 matches the three parameters of invoke.
 */
class ActionItemLambda(
    private val kind: Int,
    private val eventSink: HomeViewModel,
    private val context: Context,
) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each cast throws ClassCastException if its argument has another type. p3 may be
                // any Number and is truncated by toInt.
                val itemScope = p1 as LazyItemScope
                val it = p2 as ComposerImpl
                val itemIndex = (p3 as Number).toInt()
                // p3 is tested as a bit mask, not a position. Only an exact 0x10 under mask 0x51
                // counts (0x30 passes, 0x11 does not), and with it.isSkipping() true the item is not drawn.
                if ((itemIndex and 0x51) == 0x10 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                // The constant 72 is the same in all four branches; only the called renderer
                // differs.
                GameCardComposable.GameCard(context, eventSink, it, 72)
                Unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val it = p2 as ComposerImpl
                val itemIndex = (p3 as Number).toInt()
                if ((itemIndex and 0x51) == 0x10 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                RecaptchaRequest.TaskCard(context, eventSink, it, 72)
                Unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val it = p2 as ComposerImpl
                val itemIndex = (p3 as Number).toInt()
                if ((itemIndex and 0x51) == 0x10 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                AppUtils.renderActionButton(context, eventSink, it, 72)
                Unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val it = p2 as ComposerImpl
                val itemIndex = (p3 as Number).toInt()
                if ((itemIndex and 0x51) == 0x10 && it.isSkipping()) {
                    it.skipToGroupEnd()
                    return Unit
                }
                BannerComposable.Banner(context, eventSink, it, 72)
                Unit
            }
        }
    }
}
