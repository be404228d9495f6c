/*
 * Exposes Compose states looked up by nullable keys, each state holding a nullable value.
 */
package cache

import androidx.compose.runtime.State

/** States by key. */
interface StateCache {
    val states: Map<Any?, State<Any?>>
}
