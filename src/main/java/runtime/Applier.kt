/*
 * Star-projected alias of Compose's Applier, so an applier of any node type fits.
 */
package runtime

typealias Applier = androidx.compose.runtime.Applier<*>
