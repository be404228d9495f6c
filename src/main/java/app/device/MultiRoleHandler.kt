/*
 * Holds a context and a role number. In the checking role, performSecurityChecks looks for an su
 * binary; if it finds one, it logs the path, shows a toast and closes the activity.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.util.AppUtils
import java.io.File

/**
 * Kind 14 checks the device before the app starts; [secondary] and [tertiary] hold the linked
 * handler and its queue in the transport role.
 */
class MultiRoleHandler(val context: Context, val kind: Int) {
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * A root check in the way of the root-check library whose log helpers AppUtils holds: a rooted
     * device (an `su` binary on one of the usual paths) is told so and the activity closed.
     */
    fun performSecurityChecks() {
        AppUtils.logVerbose("Checking for su binaries")
        // Stops at the first path that exists; when none exists the method returns after only the
        // verbose log.
        val su = SU_PATHS.firstOrNull { File(it).exists() } ?: return
        AppUtils.logError("su binary found at $su")
        // Finishing needs an Activity context; with any other context only the toast shows.
        Toast.makeText(context, "This app can't run on a rooted device.", Toast.LENGTH_LONG).show()
        (context as? Activity)?.finish()
    }

    companion object {
        /**
         * Checked in this order, so the first existing path is the one logged.
         */
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"
        )
    }
}
