/*
 * A two-argument callback type over nullable values that returns any value.
 */
package action

typealias DoubleArgAction = (Any?, Any?) -> Any?
