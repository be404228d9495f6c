/*
 * Holds one mutable path, which is null until a draw stores one.
 */
package widgets

import graphics.NativePath

/** The border path kept between draws. */
class BorderCache {
    var path: NativePath? = null
}
