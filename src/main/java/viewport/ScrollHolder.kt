/*
 * Exposes a controller whose mutable lastAction holds a nullable ScrollAction.
 */
package viewport

import layout.ScrollAction

interface ScrollHolder {
    val controller: Controller

    interface Controller {
        var lastAction: ScrollAction?
    }
}
