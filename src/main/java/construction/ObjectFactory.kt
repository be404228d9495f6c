package construction

/** Builds a new instance of one type on each call of construct (a Gson object constructor). */
typealias ObjectFactory = com.google.gson.internal.ObjectConstructor<Any?>
