package crashreport

/**
 * Collects the fields of a [ProcessDetails]; bits 1, 2 and 4 of setFlags mark pid, importance and
 * defaultProcess as set. build() hands the set fields to Crashlytics' own builder, which refuses a
 * record with a field missing.
 */
class ProcessDetailsBuilder {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false
    var setFlags: Byte = 0

    fun build(): ProcessDetails {
        val builder = ProcessDetails.builder()
        processName?.let { builder.setProcessName(it) }
        if (setFlags.toInt() and 1 != 0) builder.setPid(pid)
        if (setFlags.toInt() and 2 != 0) builder.setImportance(importance)
        if (setFlags.toInt() and 4 != 0) builder.setDefaultProcess(defaultProcess)
        return builder.build()
    }
}
