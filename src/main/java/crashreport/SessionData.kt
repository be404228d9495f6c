/*
 * Crash report session data, built with a maximum event count.
 */
package crashreport

class SessionData(maxEvents: Int)
