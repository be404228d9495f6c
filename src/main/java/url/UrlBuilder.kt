/*
 * Call parse before build, because the !! in build throws until a URL has been set.
 */
package url

import net.Url
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Parses a URL with OkHttp's parser, resolved against a base URL when one is given. */
class UrlBuilder {
    private var url: Url? = null

    fun parse(base: Url?, input: String): UrlBuilder {
        // A null base, or a null result from resolve, falls back to parsing the input alone.
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): Url = url!!
}
