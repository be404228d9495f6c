/*
 * Each call builds a new Gson-based Retrofit converter factory and returns it as the app's
 * ConverterFactory.
 */
package interceptor

import converter.ConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

object InterceptorProvider {
    /** The API clients' JSON converter: Gson. */
    fun provide(): ConverterFactory = GsonConverterFactory.create()
}
