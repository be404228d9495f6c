package interceptor

import okhttp3.Interceptor
import timber.log.Timber

object InterceptorProvider {
    /** Logs each API request and the status of its response. */
    fun provide(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request).also { Timber.d("%s %s -> %d", request.method, request.url, it.code) }
    }
}
