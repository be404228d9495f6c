/*
 * Builds one Retrofit instance at construction and creates service implementations from it.
 */
package http

import converter.ConverterFactory
import net.CallFactory
import net.Url
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The API client that RecaptchaCallWrapper.build() gives: a Retrofit over its call factory, base
 * URL and factories. Retrofit.Builder adds its built-in converters and platform defaults itself.
 */
class ApiClient(callFactory: CallFactory, baseUrl: Url?, converterFactories: List<Any?>, callAdapterFactories: List<Any?>) {
    /**
     * baseUrl!! throws NullPointerException when no base URL is given, so construction fails
     * before any service can be made.
     */
    private val retrofit: Retrofit = Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl!!).apply {
        // Factories are added in list order and Retrofit asks them in that order, so the earliest
        // one that handles a type wins; an element of another type fails the cast.
        converterFactories.forEach { addConverterFactory(it as ConverterFactory) }
        callAdapterFactories.forEach { addCallAdapterFactory(it as CallAdapter.Factory) }
    }.build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
