/*
 * Unwraps a Hilt component manager to its generated component; any other value, null included, is
 * returned as it is.
 */
package entrypoints

import dagger.hilt.internal.GeneratedComponentManager

object TransactionScope {
    /** The component that serves [entryPoint]: [component] itself, or the one its manager holds. */
    fun resolveEntryPoint(entryPoint: Class<*>, component: Any?): Any? =
        if (component is GeneratedComponentManager<*>) component.generatedComponent() else component
}
