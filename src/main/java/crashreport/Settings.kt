/*
 * Crash report settings with feature flags, upload rate and backoff values, and a transform that
 * builds them from JSON with a current-time provider.
 */
package crashreport

import org.json.JSONObject
import util.MultiTypeHelper

class FeatureFlagData(collectReports: Boolean, collectAnrs: Boolean, collectBuildIds: Boolean)

/** Settings that hold until expiresAtMillis. */
class Settings(
    expiresAtMillis: Long,
    sessionData: SessionData,
    featureFlags: FeatureFlagData,
    uploadRatePerMinute: Double,
    backoffBase: Double,
    backoffStepSeconds: Int
)

/** Builds settings from their JSON form. */
interface SettingsJsonTransform {
    fun buildFromJson(currentTimeProvider: MultiTypeHelper, json: JSONObject): Settings
}
