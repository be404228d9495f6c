package construction

/** Builds a new instance of one type on each call of [q] (a Gson object constructor). */
interface ObjectFactory {
    fun q(): Any?
}
