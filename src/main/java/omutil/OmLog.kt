/*
 * Logs an error message with its exception to Android's log under one fixed tag.
 */
package omutil

import android.util.Log

object OmLog {
    fun error(message: String, e: Exception) {
        Log.e("OMIDLIB", message, e)
    }
}
