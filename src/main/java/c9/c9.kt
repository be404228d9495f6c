package c9

import kotlin.reflect.KClass

/** A polymorphic serializer; [a] is its base class. */
class e_2(val a: KClass<*>)
