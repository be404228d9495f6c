/*
 * Holds one shared structural-equality policy, typed for state values of Any?.
 */
package runtime

import androidx.compose.runtime.structuralEqualityPolicy

object RuntimeMarker {
    val defaultPolicy = structuralEqualityPolicy<Any?>()
}
