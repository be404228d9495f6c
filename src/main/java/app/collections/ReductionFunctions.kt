package app.collections

import coroutines.ThreadState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

// Kind 0 counts ThreadContextElement elements, kind 1 picks the first ThreadContextElement element, any other kind passes the state through.
class ReductionFunctions(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> if (element !is ThreadContextElement<*>) acc else (acc as? Int ?: 1).let { if (it == 0) element else it + 1 }
        // Once a ThreadContextElement is held it is returned unchanged, so later elements never replace the first
        // match.
        1 -> (acc as ThreadContextElement<*>?) ?: element as? ThreadContextElement<*>
        else -> acc as ThreadState?
    }

    companion object {
        val DEPTH_COUNTER = ReductionFunctions(0)
        val FIRST_MATCH = ReductionFunctions(1)
        val IDENTITY = ReductionFunctions(2)
    }
}
