/*
 * Names Compose's FontStyle, normal or italic.
 */
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
