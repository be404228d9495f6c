/*
 * Gathers details about running processes that share the app's uid and writes log messages under
 * the FirebaseCrashlytics tag. getCurrentProcessInfo first looks for this pid in the same-uid
 * list. Only when no entry matches does it build a fallback record from the platform's process
 * name, marked non-default with importance 0. Each record comes from ProcessDetailsBuilder, and
 * its setFlags byte gains bits 1, 2 and 4 as fields are assigned.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import crashreport.ProcessDetails
import crashreport.ProcessDetailsBuilder
import crashreport.ProcessInfo

class ProcessInfoHelper {

    companion object {
        @JvmField val INSTANCE = ProcessInfoHelper()
        @JvmField val SECONDARY_INSTANCE = ProcessInfoHelper()

        /** Lists the running processes that share this app's uid. */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {

            val uid = context.applicationInfo.uid
            val currentProcess = context.applicationInfo.processName

            val manager = context.getSystemService(Context.ACTIVITY_SERVICE)
                as? ActivityManager

            // A missing ActivityManager or a null process list gives an empty result, not an
            // error.
            val runningProcesses =
                manager?.runningAppProcesses ?: emptyList()

            val filtered = runningProcesses.filter { it.uid == uid }

            // An entry with a null processName throws NullPointerException and aborts the whole
            // list. defaultProcess is true only when the name equals the app's main process name.
            return filtered.mapTo(ArrayList(filtered.size)) { process ->

                val name = process.processName
                    ?: throw NullPointerException("Null processName")

                // setFlags marks which builder fields have been assigned
                ProcessDetailsBuilder().apply {
                    processName = name
                    pid = process.pid
                    setFlags = (setFlags.toInt() or 1).toByte()
                    importance = process.importance
                    setFlags = (setFlags.toInt() or 2).toByte()
                    defaultProcess = name == currentProcess
                    setFlags = (setFlags.toInt() or 4).toByte()
                }.build()
            }
        }
    }

    fun logDebug(message: String) {
        if (isLoggable(3)) Log.d("FirebaseCrashlytics", message, null)
    }

    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessDetails {
        return ProcessDetailsBuilder().apply {
            this.processName = processName
            this.pid = pid
            setFlags = (setFlags.toInt() or 1).toByte()
            this.importance = importance
            defaultProcess = false
            setFlags = (setFlags.toInt() or 2 or 4).toByte()
        }.build()
    }

    fun getCurrentProcessInfo(context: Context): ProcessInfo {

        val pid = Process.myPid()

        val matching = getSameUidProcesses(context)
            .firstOrNull { it.pid == pid }

        if (matching != null) return matching

        // From API 33 the name comes from Process.myProcessName; on earlier versions, a null
        // result from Application.getProcessName becomes an empty string.
        val processName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Process.myProcessName()
            else
                Application.getProcessName() ?: ""

        return buildProcessInfo(
            processName,
            pid
        )
    }

    fun isLoggable(level: Int): Boolean {
        // Levels of 4 and above always pass, so logWarning always reaches Log.w. Debug (3) and
        // verbose (2) output depends on Log.isLoggable for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) Log.v("FirebaseCrashlytics", message, null)
    }

    fun logWarning(message: String, exception: Exception) {
        if (isLoggable(5)) Log.w("FirebaseCrashlytics", message, exception)
    }
}
