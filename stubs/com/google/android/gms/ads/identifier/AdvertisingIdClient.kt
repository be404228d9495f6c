// Stand-in for Google Play services' advertising id client (the real one needs Play services on
// the device): the id is a random UUID made once per install and kept in the app's preferences.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        /**
         * This stub has no main-thread check. Play services' client throws IllegalStateException
         * when it is called on the main thread.
         */
        val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("id", it).apply()
        }
        return Info(id)
    }
}
