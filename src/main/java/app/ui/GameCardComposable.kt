/*
 * Game cards open links through a new UrlHandlerLambda made for each call with the given context.
 */
package app.ui

import android.content.Context
import app.offer.screen.UrlHandlerLambda

object GameCardComposable {
    /** Opens [url] as UrlHandlerLambda does: intent URIs, Play Store links, else a Custom Tab. */
    fun openUrl(context: Context, url: String?) {
        UrlHandlerLambda(context, 0).invoke(url)
    }
}
