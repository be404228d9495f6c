/*
 * A structural-equality policy for Boolean states: writing an equal value is not treated as a
 * change.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Policies {
    val structural: SnapshotMutationPolicy<Boolean> = structuralEqualityPolicy()
}
