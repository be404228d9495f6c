/*
 * A UiEvent object, so every reference is the same instance.
 */
package app.promo

import app.event.UiEvent

object DeleteAccount : UiEvent()
