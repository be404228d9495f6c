/*
 * Runs flow collection into a Compose produce-state scope each time the lifecycle reaches the
 * given state, through repeatOnLifecycle, using the block that collectOnContextSuspend builds.
 */
package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal suspend fun Lifecycle.repeatOnLifecycleSuspend(
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>
) {
    val block = collectOnContextSuspend(context, flow, scope)
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    // A lifecycle that is already destroyed starts nothing, so no collection runs.
    if (currentState !== Lifecycle.State.DESTROYED) {
        repeatOnLifecycle(state, block)
    }
}
