/*
 * Creates an indication instance bound to an interaction source within a composition.
 */
package indication

import interaction.InteractionSource
import runtime.ComposerImpl

/** Draws the visual effect of interactions. */
interface IndicationFactory {
    fun rememberInstance(interactionSource: InteractionSource, composer: ComposerImpl): Any?
}
