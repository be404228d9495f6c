/*
 * Defers a type's failure to the moment Gson tries to create an instance, as a JsonIOException.
 */
package errors

import com.google.gson.JsonIOException
import construction.ObjectFactory

/** An object factory for a type that can't be built: each call throws with [message]. */
class ErrorCreator(private val message: String, kind: Int, flag: Boolean) : ObjectFactory {
    override fun construct(): Any? = throw JsonIOException(message)
}
