/*
 * Alias for Compose MutableState of Any?, the type RuntimeFunctions creates and casts to.
 */
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
