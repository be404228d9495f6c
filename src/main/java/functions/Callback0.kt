/*
 * A no-argument function returning any nullable value.
 */
package functions

typealias Callback0 = () -> Any?
