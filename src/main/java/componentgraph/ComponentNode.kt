package componentgraph

import com.google.firebase.components.Component
import com.google.firebase.components.Qualified

/** A component in the dependency graph: [b] the nodes it depends on, [c] the nodes that depend on it. */
class ComponentNode(val component: Component<*>) {
    val b: MutableSet<ComponentNode> = HashSet()

    val c: MutableSet<ComponentNode> = HashSet()
}

/** A provided interface, as a set or a single value. */
data class DependencyKey(val anInterface: Qualified<*>, val isSet: Boolean)
