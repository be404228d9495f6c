/*
 * Exposes an enabled flag and a click callback that takes no arguments.
 */
package widgets

interface Scroller {
    val enabled: Boolean
    val onClick: () -> Unit
}
