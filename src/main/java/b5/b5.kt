package b5

import org.json.JSONObject
import util.MultiTypeHelper

class b_2(collectReports: Boolean, collectAnrs: Boolean, collectBuildIds: Boolean)

/** Settings that hold until expiresAtMillis. */
class c_2(
    expiresAtMillis: Long,
    sessionData: n2.s_2,
    featureFlags: b_2,
    uploadRatePerMinute: Double,
    backoffBase: Double,
    backoffStepSeconds: Int
)

/** Builds settings from their JSON form. */
interface d_2 {
    fun l(springListener: MultiTypeHelper, jsonObject: JSONObject): c_2
}
