/*
 * Names androidx ArrayMap, a memory-compact Map allowing nullable keys and values.
 */
package collection

typealias KeyValueMap = androidx.collection.ArrayMap<Any?, Any?>
