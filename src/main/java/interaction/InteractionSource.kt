/*
 * Aliases Compose foundation's InteractionSource under the interaction package as the same type.
 */
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
