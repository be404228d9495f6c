package app.collections

import S8.D0_2
import X8.x_2
import kotlin.jvm.internal.Lambda

// Kind 0 counts D0_2 elements, kind 1 picks the first D0_2 element, any other kind passes the state through.
class ReductionFunctions(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> if (element !is D0_2) acc else (acc as? Int ?: 1).let { if (it == 0) element else it + 1 }
        // Once a D0_2 is held it is returned unchanged, so later elements never replace the first
        // match.
        1 -> (acc as D0_2?) ?: element as? D0_2
        else -> acc as x_2?
    }

    companion object {
        val DEPTH_COUNTER = ReductionFunctions(0)
        val FIRST_MATCH = ReductionFunctions(1)
        val IDENTITY = ReductionFunctions(2)
    }
}
