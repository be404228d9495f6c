package compose.node

import M.F0_2
import runtime.OperationArgContainer

internal abstract class ParamDescriptor(
    val firstInt: Int = 0,
    val secondInt: Int = 0
) {

    /** Лайфсайкл. */
    abstract fun applyLifecycle(
        container: OperationArgContainer,
        applier: M.d_2,
        slots: F0_2,
        rememberManager: B0.l_2
    )

    /** Целочисленный параметр. */
    open fun describeIntParameter(value: Int) = "IntParameter($value)"

    /** Объектный параметр. */
    open fun describeObjectParameter(value: Int) = "ObjectParameter($value)"

    /**
     * Final, so every subclass prints its simple class name, and an anonymous subclass prints an
     * empty string.
     */
    final override fun toString() = this::class.simpleName ?: ""
}
