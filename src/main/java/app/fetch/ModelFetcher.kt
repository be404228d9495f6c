/*
 * Converts a loader model into the form the loader reads, with the branch fixed by the
 * constructor's type. A byte array becomes a ByteBuffer, and a local Uri becomes a File. A wrapped
 * source is unwrapped. A resource id or a named resource Uri becomes a numeric android.resource
 * Uri, and anything else is parsed from a String. A null return means this branch does not handle
 * the given input.
 */
package app.fetch

import android.annotation.SuppressLint
import android.content.res.Resources
import android.net.Uri
import http.SourceWrapper
import request.Options
import util.UriUtils
import java.io.File
import java.nio.ByteBuffer

// Maps a model of the kind selected by type to the value the loader works with.
class ModelFetcher(@JvmField val type: Int) {

    fun load(data: Any, options: Options): Any? {
        when (type) {
            0 -> {
                // ByteBuffer.wrap shares the array, so later writes to it show through the buffer.
                return ByteBuffer.wrap(data as ByteArray)
            }

            1 -> {
                val uri = data as Uri
                if (UriUtils.isAssetUri(uri)) {
                    return null
                }
                val scheme = uri.scheme
                if (scheme != null && scheme != "file") {
                    return null
                }
                val path = uri.path
                // Requires an absolute path with at least one segment, so a bare / is rejected.
                if (!(path ?: "").startsWith('/') || uri.pathSegments.firstOrNull() == null) {
                    return null
                }
                return if (uri.scheme == "file") {
                    File(uri.path ?: return null)
                } else {
                    File(uri.toString())
                }
            }

            2 -> {
                val source = data as SourceWrapper

                return source.source
            }

            3 -> {
                val resourceId = (data as Number).toInt()
                val context = options.context

                try {
                    // An unknown resource id returns null instead of propagating the lookup
                    // failure.
                    if (context.resources.getResourceEntryName(resourceId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                val packageName = context.packageName
                return Uri.parse("android.resource://$packageName/$resourceId")
            }

            4 -> {
                val uri = data as Uri
                if ((uri.scheme != "android.resource"
                            || uri.authority.isNullOrBlank()) || uri.pathSegments.size != 2
                ) {
                    return null
                }

                val packageName = uri.authority ?: ""
                var packageResources: Resources
                // getResourcesForApplication throws NameNotFoundException for a package that is
                // not installed, and nothing here catches it.
                packageResources = options.context.packageManager
                    .getResourcesForApplication(packageName)

                val pathSegments = uri.pathSegments
                // This local type shadows the class field inside this branch.
                val type = pathSegments[0]
                val name = pathSegments[1]

                @SuppressLint("DiscouragedApi") val id =
                    packageResources.getIdentifier(name, type, packageName)

                // getIdentifier returns 0 for an unknown name, so such a Uri throws
                // IllegalStateException instead of returning null.
                check(id != 0) { "Invalid android.resource URI: $uri" }
                return Uri.parse("android.resource://$packageName/$id")

            }

            else -> {
                // A model that is not a String fails here with ClassCastException.
                data as String

                return Uri.parse(data)
            }
        }

    }
}
