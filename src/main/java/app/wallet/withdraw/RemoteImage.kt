/*
 * Wraps Coil's SubcomposeAsyncImage so callers pass plain composables for the loading and error
 * slots; the image has no content description.
 */
package app.wallet.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImage

/** The image at [url], with [loading] while it loads and [error] if it can't. */
@Composable
fun RemoteImage(url: String, modifier: Modifier, loading: @Composable () -> Unit, error: @Composable () -> Unit) {
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        loading = { loading() },
        error = { error() }
    )
}
