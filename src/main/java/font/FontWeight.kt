/*
 * Shorthands for Compose's normal (400) and bold (700) font weights.
 */
package font

object FontWeight {
    val normal = androidx.compose.ui.text.font.FontWeight.Normal
    val bold = androidx.compose.ui.text.font.FontWeight.Bold
}
