/*
 * Nodes of a Firebase component graph, linked both ways so it can be walked toward dependencies or
 * dependents, plus data-class keys where equal interface and flag make equal keys, telling a set
 * dependency from a single one.
 */
package componentgraph

import com.google.firebase.components.Component
import com.google.firebase.components.Qualified

/** A component in the dependency graph: [dependencies] the nodes it depends on, [dependents] the nodes that depend on it. */
class ComponentNode(val component: Component<*>) {
    /**
     * ComponentNode has no equals override, so these sets hold distinct node objects and ignore
     * re-adding the same one.
     */
    val dependencies: MutableSet<ComponentNode> = HashSet()

    val dependents: MutableSet<ComponentNode> = HashSet()
}

/** A provided interface, as a set or a single value. */
data class DependencyKey(val anInterface: Qualified<*>, val isSet: Boolean)
