// Stand-in for Firebase Auth's FirebaseAuth (not served; a sign-in service that can't be had here):
// only the fields the first commit reads.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
import recaptcha.RecaptchaManager;

public class FirebaseAuth {
    public FirebaseApp a;
    public RecaptchaManager j;
}
