/*
 * Lifecycle step that tells the applier's current node it is being reused.
 */
package compose.node

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import runtime.Applier
import runtime.OperationArgContainer
import runtime.RememberManager
import runtime.SlotWriter

internal class NodeLifecycle(
) : ParamDescriptor() {
    /**
     * The applier's current node must implement ComposeNodeLifecycleCallback, or the cast throws.
     */
    override fun applyLifecycle(
        container: OperationArgContainer,
        applier: Applier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        (applier.current as ComposeNodeLifecycleCallback).onReuse()
    }

    companion object {
        val DEFAULT = NodeLifecycle()
    }
}
