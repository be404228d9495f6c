/*
 * UiEvent subclass carrying an Activity and a PromoDetail; equality compares both.
 */
package app.promo

import android.app.Activity
import app.event.UiEvent
import com.solromex.newearnapps.data.remote.responses.PromoDetail

data class ApplyPromoCode(val activity: Activity, val promoDetail: PromoDetail) : UiEvent()
