/*
 * Builds a crash report's process record once all four fields are set.
 */
package crashreport

/**
 * Collects the fields of a [ProcessDetails]; bits 1, 2 and 4 of setFlags mark pid, importance and
 * defaultProcess as set. build() refuses a record with a field missing.
 */
class ProcessDetailsBuilder {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false
    var setFlags: Byte = 0

    fun build(): ProcessDetails {
        val name = processName
        // A complete builder has flags 1|2|4 = 7; with pid and importance set but not
        // defaultProcess, flags are 3 and build throws IllegalStateException, as it does for a
        // null name.
        check(name != null && setFlags.toInt() == 7) { "Missing required properties of a process" }
        return ProcessDetails(name, pid, importance, defaultProcess)
    }
}
