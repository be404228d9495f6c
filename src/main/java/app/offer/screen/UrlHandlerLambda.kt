package app.offer.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.screen.AppUtilsKt
import kotlin.jvm.internal.Lambda
import logging.GameDataLogger

/**
 * Kind 0 opens a resolved URL: intent:// URIs are launched as intents, Play Store
 * links open the market app, anything else opens in a Custom Tab.
 * Any other kind creates a navigation controller and restores it from a saved bundle.
 */
class UrlHandlerLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kind 0 returns Unit; other kinds return the controller.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // For kind 0, p1 must be a String or the cast throws.
                val url = p1 as String
                if (url.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Only let the URI reach components that accept browsable intents
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector forces implicit resolution, so the
                        // browsable category applies to whichever activity handles the intent.
                        intent.component = null
                        intent.selector = null
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        val logger = GameDataLogger.instance
                        logger.tag("IntentError")
                        logger.error(ex, "Failed to parse intent URI")
                    }

                } else if ("play.google.com/store/apps/details?id=" in url) {
                    try {
                        // Everything after the first "id=" is taken, so "...details?id=a.b.c"
                        // gives "a.b.c".
                        val packageName = url.substringAfter("id=")
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                        )
                    } catch (ex: Exception) {
                        val logger = GameDataLogger.instance
                        logger.tag("PlayStoreError")
                        logger.error(ex, "Error opening Play Store")
                    }

                } else {
                    // Failures in this branch are not caught and reach the caller.
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.intent.addFlags(0x40000000)
                    customTabsIntent.launchUrl(context, Uri.parse(url))
                }
                return Unit
            }
            else -> {
                // A null bundle yields a fresh, unrestored controller.
                val bundle = p1 as Bundle?
                val controller = AppUtilsKt.createNavController(context)
                if (bundle != null) {
                    controller.restoreState(bundle)
                }
                return controller
            }
        }
    }
}
