/*
 * Names androidx LongSparseArray, mapping primitive long keys to nullable values.
 */
package collection

typealias LongIndexMap = androidx.collection.LongSparseArray<Any?>
