/*
 * Platform defaults with no callback executor and empty factory lists, so lists built from them
 * hold only the factories a caller supplies.
 */
package http

import converter.ConverterFactory
import java.util.concurrent.Executor
import retrofit2.CallAdapter

/** Retrofit's platform defaults as RecaptchaCallWrapper.build() reads them: Retrofit.Builder adds the real ones itself. */
object Platform {
    @JvmField
    val callbackExecutor: Executor? = null

    @JvmField
    val defaultFactories = DefaultFactories

    object DefaultFactories {
        fun createCallAdapterFactories(callbackExecutor: Executor?): List<CallAdapter.Factory> = emptyList()

        fun createConverterFactories(): List<ConverterFactory> = emptyList()
    }
}
