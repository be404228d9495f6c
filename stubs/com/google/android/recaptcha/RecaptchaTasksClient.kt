// Stand-in for the reCAPTCHA SDK's task client (not served; the reCAPTCHA service can't be had
// here): every task fails, as with no reCAPTCHA configured.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String> =
        Tasks.forException(IllegalStateException("reCAPTCHA is not available"))
}
