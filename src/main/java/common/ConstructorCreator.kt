/*
 * Gson object factory whose source is a Class when kind is 19 and a Constructor for any other
 * kind.
 */
package common

import com.google.gson.internal.UnsafeAllocator
import construction.ObjectFactory
import java.lang.reflect.Constructor

/**
 * Kind 19: allocates the class [source] without a constructor (JDK Unsafe); kind 20: calls the
 * no-args constructor [source].
 */
class ConstructorCreator(private val source: Any, private val kind: Int) : ObjectFactory {
    /**
     * Allocation runs no constructor, so fields keep JVM defaults such as 0 and null until Gson
     * sets them; a source of the wrong type fails the cast.
     */
    override fun construct(): Any? =
        if (kind == 19) UnsafeAllocator.INSTANCE.newInstance(source as Class<*>)
        else (source as Constructor<*>).newInstance()
}
