/*
 * Names Compose's ColorSpace, which defines how colour components map to colours.
 */
package colorspace

typealias ColorSpaceModel = androidx.compose.ui.graphics.colorspace.ColorSpace
