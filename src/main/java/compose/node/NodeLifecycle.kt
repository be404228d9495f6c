package compose.node

import M.F0_2
import runtime.OperationArgContainer

internal class NodeLifecycle(
) : ParamDescriptor() {
    override fun applyLifecycle(
        container: OperationArgContainer,
        applier: M.d_2,
        slots: F0_2,
        rememberManager: B0.l_2
    ) {
        (applier.h() as M.j_2).i()
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every use.
         */
        val DEFAULT = NodeLifecycle()
    }
}
