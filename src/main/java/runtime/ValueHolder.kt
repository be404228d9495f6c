/*
 * Alias for a read-only Compose State of Boolean, the interface that StaticState implements.
 */
package runtime

typealias ValueHolder = androidx.compose.runtime.State<Boolean>
