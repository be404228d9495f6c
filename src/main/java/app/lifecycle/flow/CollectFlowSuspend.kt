package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Block that collects the flow into the given state scope.
internal fun collectFlowSuspend(
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>
): suspend CoroutineScope.() -> Unit = {
    flow.collect(ProduceStateCollector(scope, 3))
}
