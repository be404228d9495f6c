package app.lifecycle.flow

import M.P0
import M.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Block that collects the flow into the given state scope.
internal fun collectFlowSuspend(
    flow: Flow<Any?>,
    scope: l0_2
): suspend CoroutineScope.() -> Unit = {
    flow.collect(P0(scope, 3))
}
