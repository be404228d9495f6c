/*
 * A three-argument function over nullable values, returning a nullable value.
 */
package functions

typealias Callback3 = (Any?, Any?, Any?) -> Any?
