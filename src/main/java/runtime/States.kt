/*
 * Creates Boolean mutable states with a policy the caller chooses, such as Policies.structural, by
 * forwarding to Compose mutableStateOf.
 */
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object States {
    fun mutableValueOf(value: Boolean, policy: SnapshotMutationPolicy<Boolean>): MutableState<Boolean> =
        mutableStateOf(value, policy)
}
