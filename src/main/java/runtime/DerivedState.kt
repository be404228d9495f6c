/*
 * Alias for a read-only Compose State of Any?, the type derivedStateOf returns here.
 */
package runtime

typealias DerivedState = androidx.compose.runtime.State<Any?>
