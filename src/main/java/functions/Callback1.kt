/*
 * A one-argument function between nullable values of any type.
 */
package functions

typealias Callback1 = (Any?) -> Any?
