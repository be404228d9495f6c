/*
 * Names Compose's FontSynthesis, which chooses what weight or style may be faked when a font lacks
 * it.
 */
package font

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
