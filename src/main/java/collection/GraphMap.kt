/*
 * Names androidx SimpleArrayMap with nullable keys and values, a compact array-backed map.
 */
package collection

typealias GraphMap = androidx.collection.SimpleArrayMap<Any?, Any?>
