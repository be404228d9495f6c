// Stand-in for Firebase Auth's internal error check (not served; a sign-in service that can't be had here).
package com.google.android.gms.internal.firebase_auth_api

object zzach {
    /** Whether a failed sign-in step asks for a reCAPTCHA token. */
    @JvmStatic
    fun zzc(exception: Exception): Boolean = exception.message.orEmpty().contains("MISSING_RECAPTCHA_TOKEN")
}
