package app.lifecycle.flow

import M.P0
import M.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Collects directly when no extra context is given, otherwise switches to that context first.
internal fun collectOnContextSuspend(
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: l0_2
): suspend CoroutineScope.() -> Unit = {
    if (context == EmptyCoroutineContext) {
        // With no extra context, the flow is collected in the caller's own context.
        flow.collect(P0(scope, 2))
    } else {
        // withContext suspends until the collection ends or is cancelled.
        withContext(context, collectFlowSuspend(flow, scope))
    }
}
