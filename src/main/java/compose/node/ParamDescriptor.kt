/*
 * Base for lifecycle operations on an applier, slot writer and remember manager, with two integers
 * that default to zero.
 */
package compose.node

import runtime.Applier
import runtime.OperationArgContainer
import runtime.RememberManager
import runtime.SlotWriter

internal abstract class ParamDescriptor(
    val firstInt: Int = 0,
    val secondInt: Int = 0
) {

    /** Лайфсайкл. */
    abstract fun applyLifecycle(
        container: OperationArgContainer,
        applier: Applier,
        slots: SlotWriter,
        rememberManager: RememberManager
    )

    /** Целочисленный параметр. */
    open fun describeIntParameter(value: Int) = "IntParameter($value)"

    /** Объектный параметр. */
    open fun describeObjectParameter(value: Int) = "ObjectParameter($value)"

    /**
     * Final, so subclasses print only their simple class name; anonymous classes print an empty
     * string.
     */
    final override fun toString() = this::class.simpleName ?: ""
}
