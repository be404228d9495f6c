/*
 * Alias so code in the ui package can name Compose's Modifier directly.
 */
package ui

typealias Modifier = androidx.compose.ui.Modifier
