/*
 * Forwards to Gson's internal ReflectionHelper.constructorToString, so the text format is whatever
 * that Gson helper produces.
 */
package reflection

import java.lang.reflect.Constructor

object ReflectionHelper {
    /** The constructor as "Type(ParamType, ...)" for error messages. */
    fun describeConstructor(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
}
