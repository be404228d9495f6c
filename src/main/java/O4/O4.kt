package O4

import com.google.firebase.components.Component
import com.google.firebase.components.Qualified

/** A component in the dependency graph: [b] the nodes it depends on, [c] the nodes that depend on it. */
class f_2(val a: Component<*>) {
    val b: MutableSet<f_2> = HashSet()

    val c: MutableSet<f_2> = HashSet()
}

/** A provided interface, as a set or a single value. */
data class g_2(val anInterface: Qualified<*>, val isSet: Boolean)
