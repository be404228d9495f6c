package app.offer.screen

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Loads a string for [context] and stores it in [storedIdentifier].
 *
 * @param context          Context passed to the loader.
 * @param storedIdentifier MutableState that receives the loaded string.
 */
suspend fun StateStringLoader(
    context:          Context,
    storedIdentifier: MutableState<String?>
) {
    // The state is written only after the fetch returns. If the fetch throws, the previous value
    // stays.
    storedIdentifier.value = fetchAdvertisingId(context)
}
