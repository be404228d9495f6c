// Stand-in for Firebase Auth's reCAPTCHA Enterprise token manager (the reCAPTCHA service can't be had
// here): every token request fails.
package recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import support.ClientFactory

class RecaptchaManager(mode: Int) {
    @JvmField
    var cache: HashMap<Any?, Any?>? = null

    @JvmField
    var app: FirebaseApp? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var clientFactory: ClientFactory? = null

    fun requestToken(key: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA Enterprise is not available"))
}
