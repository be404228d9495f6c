/*
 * Holds a process-wide UiModeManager reference that stays null until some caller assigns it.
 */
package platform

import android.app.UiModeManager

/** The device's UI mode service, once a caller has looked it up. */
object UiModes {
    var uiModeManager: UiModeManager? = null
}
