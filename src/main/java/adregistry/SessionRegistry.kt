/*
 * One shared registry of ad sessions. The private constructor makes instance the only registry,
 * and sessions is a plain mutable list.
 */
package adregistry

import adsession.AdSession

/** The ad sessions that are open, whose views are measured for viewability. */
class SessionRegistry private constructor() {
    val sessions: MutableCollection<AdSession> = ArrayList()

    companion object {
        val instance: SessionRegistry? = SessionRegistry()
    }
}
