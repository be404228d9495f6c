/*
 * An outline given by one rounded rectangle.
 */
package graphics

import geometry.RoundedBox

/** A rounded rectangle outline. */
interface RoundedShape {
    val rrect: RoundedBox
}
