/*
 * A no-argument function that returns a value of type T.
 */
package functions

typealias Callback<T> = () -> T
