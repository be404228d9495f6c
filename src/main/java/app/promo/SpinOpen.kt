/*
 * UiEvent carrying a Context; data class equality compares that context.
 */
package app.promo

import android.content.Context
import app.event.UiEvent

data class SpinOpen(val context: Context) : UiEvent()
