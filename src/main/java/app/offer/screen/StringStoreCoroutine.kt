package app.offer.screen

import android.content.Context

/**
 * Passes [value] together with [context] to [sendTrackingEvent].
 */
suspend fun StringStoreCoroutine(
    context: Context,
    value: String
) {
    // Suspends until sending finishes; any exception propagates to the caller.
    sendTrackingEvent(context, value)
}
