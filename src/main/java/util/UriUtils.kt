/*
 * Checks only the scheme and the first path segment, so every deeper path under that segment
 * matches.
 */
package util

import android.net.Uri

object UriUtils {
    /** True for file:///android_asset/... URIs, which point into the app's assets. */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
