// Stand-in for Firebase Auth's reCAPTCHA retry step (the reCAPTCHA service can't be had here).
package retry

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import recaptcha.RecaptchaManager

/** A failed step is tried once more with a freshly requested token. */
class RecaptchaRetryContinuation(
    private val key: String?,
    private val manager: RecaptchaManager,
    private val action: RecaptchaAction?,
    private val continuation: Continuation<Any?, Task<Any?>>
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> =
        if (task.isSuccessful) task else manager.requestToken(key, true, action).continueWithTask(continuation)
}
