/*
 * Coroutine effect that builds a survey-wall link from the stored user's email and opens it via
 * GameCardComposable.openUrl; an IOException is logged and swallowed, other exceptions propagate.
 */
package app.offers.actions

import android.content.Context
import android.net.Uri
import app.ui.GameCardComposable

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class TimeWallOpenEffect(
    private val viewModel: HomeViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val userDetails = viewModel.tokenDao.getToken()
            // Because '@' is passed as allowed, Uri.encode keeps the at sign while
            // percent-encoding other reserved characters.
            val url = "https://offers.cpx-research.com/index.php?app_id=YOUR_CPX_APP_ID&ext_user_id=" + Uri.encode(userDetails.userEmail, "@")
            GameCardComposable.openUrl(context, url)
        } catch (e: IOException) {
            Timber.d("Opening TimeWall Failed!!")
        }
    }
}
