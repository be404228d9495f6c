/*
 * Names Compose's rectangular outline type.
 */
package graphics

typealias RectShape = androidx.compose.ui.graphics.Outline.Rectangle
