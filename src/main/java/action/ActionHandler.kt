/*
 * A one-argument callback type that takes and returns any nullable value.
 */
package action

typealias ActionHandler = (Any?) -> Any?
