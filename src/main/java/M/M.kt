@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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

/** The composer that compiled-form code drives by hand (the Compose runtime's Composer). */
interface p_2 {
    /** The applier nodes are emitted into. */
    val a: Any?

    /** True while new nodes are being inserted. */
    val O: Boolean

    /** The compound key hash of the current group. */
    val P: Int

    fun B(): Boolean

    fun P()

    fun U(key: Int)

    fun X()

    fun K(): Any?

    fun j0()

    fun o(factory: Any?)

    fun p(): Any?

    /** Whether [value] differs from the one stored at this slot (and stores it). */
    fun g(value: Any?): Boolean

    /** Whether [value] differs from the one stored at this slot (and stores it). */
    fun e(value: Int): Boolean

    /** Stores [value] in the current slot. */
    fun g0(value: Any?)

    /** Ends the current group. */
    fun t(isNode: Boolean)
}

/** A read-only state holder. */
typealias V0_2<T> = androidx.compose.runtime.State<T>

/** The value a slot holds before anything is stored in it. */
object l_2 {
    val a: Any? = androidx.compose.runtime.Composer.Empty
}

/** A mutable Int state: [h] reads it, [i] sets it. */
class c0_2(value: Int) {
    private val state = androidx.compose.runtime.mutableIntStateOf(value)

    fun h(): Int = state.intValue

    fun i(value: Int) {
        state.intValue = value
    }
}

/** Wraps the composer for a node's materialized modifier content. */
class A0_2(val composer: p_2)

object q_2 {
    /** Fails: the composer's applier cannot take layout nodes. */
    fun G() = androidx.compose.runtime.invalidApplier()

    /** Sets [value] on the current node through [setter]; that needs the Compose runtime's own composer. */
    fun T(setter: Any?, composer: p_2, value: Any?): Unit = throw UnsupportedOperationException()

    /** A new Int state holding [value]. */
    fun K(value: Int): c0_2 = c0_2(value)

    /** The changed flags a restarted group passes on. */
    fun V(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
