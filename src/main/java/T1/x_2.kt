package T1

import u.y_2
import u.z_2

import kotlin.jvm.internal.Lambda

class x_2(
    val c: i,
    val d: (Any?) -> Any?,
    val f: (Any?) -> Any?,
    val b: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 0 reads scope.c() and yields a y_2; any other mode reads scope.b() and yields a z_2.
     */
    override fun invoke(o: Any?): Any? {
        return when (b) {
            0 -> {
                val scope = o as u.j_2<*>
                val destination = (scope.c() as S1.k_2).c as h_2
                // c.c.value must be a Boolean; it chooses between o and m here, and between p and
                // n below.
                if (c.c.value as Boolean) {
                    // The first non-null result from an h_2 node wins; f_2 and other nodes never
                    // contribute, and d is the fallback.
                    S1.g_2.d(destination).firstNotNullOfOrNull { node ->
                        when (node) {
                            is h_2 -> node.o?.invoke(scope) as y_2?
                            is f_2 -> null
                            else -> null
                        }
                    } ?: d(scope) as y_2?
                } else {
                    // Falls back to f when no h_2 node yields a value.
                    S1.g_2.d(destination).firstNotNullOfOrNull { node ->
                        when (node) {
                            is h_2 -> node.m?.invoke(scope) as y_2?
                            is f_2 -> null
                            else -> null
                        }
                    } ?: f(scope) as y_2?
                }
            }
            else -> {
                val scope = o as u.j_2<*>
                val destination = (scope.b() as S1.k_2).c as h_2
                if (c.c.value as Boolean) {
                    S1.g_2.d(destination).firstNotNullOfOrNull { node ->
                        when (node) {
                            is h_2 -> node.p?.invoke(scope) as z_2?
                            is f_2 -> null
                            else -> null
                        }
                    } ?: d(scope) as z_2?
                } else {
                    S1.g_2.d(destination).firstNotNullOfOrNull { node ->
                        when (node) {
                            is h_2 -> node.n?.invoke(scope) as z_2?
                            is f_2 -> null
                            else -> null
                        }
                    } ?: f(scope) as z_2?
                }
            }
        }
    }
}
