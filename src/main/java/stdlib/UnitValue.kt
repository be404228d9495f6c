/*
 * Exposes the Unit singleton as a property for callers that need it as a value.
 */
package stdlib

object UnitValue {
    val instance = Unit
}
