/*
 * An ObjectFactory that builds an empty EnumSet or EnumMap, taking the enum class from the type's
 * first type argument; any kind other than 2 builds an EnumMap.
 */
package special

import com.google.gson.JsonIOException
import construction.ObjectFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

/** Kind 2: an empty EnumSet of [type]'s element enum; kind 3: an empty EnumMap of its key enum. */
class CollectionCreator(private val kind: Int, private val type: Type) : ObjectFactory {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val name = if (kind == 2) "EnumSet" else "EnumMap"
        // A raw type, or a first argument that is not a plain Class such as a wildcard, fails here
        // with a JsonIOException naming the collection.
        val enumType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: throw JsonIOException("Invalid $name type: $type")
        return if (kind == 2) EnumSet.noneOf(enumType as Class<Nothing>) else EnumMap<Nothing, Any?>(enumType as Class<Nothing>)
    }
}
