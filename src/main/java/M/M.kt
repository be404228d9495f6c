package M

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** The state scope of produceState that a flow's values are collected into. */
typealias l0_2 = ProduceStateScope<Any?>

/** Puts each value of a flow into the state of [scope]; [kind] tells the callers apart. */
class P0(@JvmField val scope: l0_2, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}

/** The applier of a composition; h() is the node it currently works on. */
interface d_2 {
    fun h(): Any?
}

/** A node told when it is reused (i()). */
interface j_2 {
    fun i()
}

/** The slot table writer of a composition. */
class F0_2
