/*
 * Lets input code name Compose's PointerInputChange as DragEvent; both names are the same type.
 */
package input

typealias DragEvent = androidx.compose.ui.input.pointer.PointerInputChange
