package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Collects directly when no extra context is given, otherwise switches to that context first.
internal fun collectOnContextSuspend(
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>
): suspend CoroutineScope.() -> Unit = {
    if (context == EmptyCoroutineContext) {
        // With no extra context, the flow is collected in the caller's own context.
        flow.collect(ProduceStateCollector(scope, 2))
    } else {
        // withContext suspends until the collection ends or is cancelled.
        withContext(context, collectFlowSuspend(flow, scope))
    }
}
