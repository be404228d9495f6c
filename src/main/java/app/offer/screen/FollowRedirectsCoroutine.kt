package app.offer.screen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.GameDataLogger
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Follows HTTP redirects for [url] and passes the final destination URL to [onFinalUrl].
 *
 * @param url          The URL to follow.
 * @param onFinalUrl   Callback invoked on the main thread with the resolved final URL.
 */
suspend fun FollowRedirectsCoroutine(
    url: String,
    onFinalUrl: (String) -> Unit
    ) {
    try {
        // A new client is built for each call.
        val client = OkHttpClient.Builder().apply {
            followRedirects(true)
        }.build()

        val request = Request.Builder().url(url).build()

        // After redirects, the response's request holds the last hop's URL. This call blocks the
        // current thread; use closes the response.
        val finalUrl = client.newCall(request).execute().use { it.request.url.toString() }

        // The callback runs on Main. On any exception, including a malformed url, it is never
        // called and the error is only logged.
        withContext(Dispatchers.Main) {
            onFinalUrl.invoke(finalUrl)
        }

    } catch (ex: Exception) {
        val logger = GameDataLogger.instance
        logger.tag("HttpError")
        logger.error(ex, "Error following redirects")
    }
}
