/*
 * Builds one lazily created, shared OkHttpClient whose only interceptor can send requests for a
 * fixed API host to another server named by a system property.
 */
package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

object NetworkModule {
    /**
     * The system property `api.url` (e.g. `http://127.0.0.1:8080`) points the API host
     * `api.example` at another server; without it requests go to the host as written.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting or clearing it at run time affects
            // later calls without rebuilding the client.
            val target = System.getProperty("api.url")
            if (target == null || request.url.host != "api.example") {
                chain.proceed(request)
            } else {
                // toHttpUrl throws IllegalArgumentException when the property is not a valid http
                // or https URL, so that request fails.
                val base = target.toHttpUrl()
                // Only the scheme, host and port are replaced, and the path, query and headers are
                // kept. For example, an https request to api.example with path /v1/x becomes an
                // http request to the target's host and port with the same path /v1/x.
                val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build()
    }
}
