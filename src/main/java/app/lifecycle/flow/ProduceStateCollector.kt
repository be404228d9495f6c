/*
 * Each emitted value replaces the producer scope's value, so composition reads the latest
 * emission; kind is not read here.
 */
package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Puts each value of a flow into the state of [scope]; [kind] tells the callers apart. */
class ProduceStateCollector(@JvmField val scope: ProduceStateScope<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
