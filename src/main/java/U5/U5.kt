package U5

typealias l_2<K, V> = com.google.gson.internal.LinkedTreeMap<K, V>

/** Constructs an object. */
interface m_2 {
    fun q(): Any?
}
