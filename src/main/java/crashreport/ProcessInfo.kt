package crashreport

/** The current process; the same record as [ProcessDetails]. */
typealias ProcessInfo = ProcessDetails
