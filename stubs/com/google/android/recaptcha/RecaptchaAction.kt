// Stand-in for the reCAPTCHA SDK's RecaptchaAction (not served; the reCAPTCHA service can't be had here).
package com.google.android.recaptcha

class RecaptchaAction
