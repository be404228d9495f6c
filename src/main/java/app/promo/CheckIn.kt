package app.promo

import app.event.UiEvent

/** The daily check-in. */
object CheckIn : UiEvent()
