/*
 * A launch screen that runs device checks, draws edge to edge, asks for notification permission
 * and starts three ad SDKs. It then reads an encrypted "data" parameter from the deep link and
 * passes sign-in state and any decrypted credentials into the Compose AppContent. Credentials are
 * used only when the token, email and device id all decrypt to non-null values. Otherwise every
 * value stays "none" and hasCredentials stays false. The sharedPreferences field is assigned in
 * onCreate before it is read, and the Unity callbacks only log.
 */
package com.solromex.newearnapps

import android.Manifest
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.di.AppContent
import app.di.ComposeBaseActivity
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import app.device.MultiRoleHandler
import util.MultiTypeHelper
import payload.EncryptedPayload
import timber.log.Timber

class MainActivity : ComposeBaseActivity(), IUnityAdsInitializationListener {

    val unityGameId = "YOUR_UNITY_GAME_ID"
    /**
     * This is registered as a field initializer, so it exists before the activity is started,
     * which the activity result API requires. The result callback ignores whether the user grants
     * the permission.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiRoleHandler(this, 14).performSecurityChecks()
        // Drawing behind the system bars and making both bars transparent gives an edge-to-edge
        // layout, so the Compose content must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. Comparing with 0 tests against PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        val initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", applicationContext)
            .setMediationProvider("max")
            .build()
        // The completion callback is empty, so the screen goes on without waiting for AppLovin to
        // finish.
        AppLovinSdk.getInstance(this).initialize(initConfig) {

        }

        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        // Both listener methods are empty, so a failed init is neither logged nor retried.
        sdk.init(sdk.getMBConfigurationMap("YOUR_MBRIDGE_APP_ID", "YOUR_MBRIDGE_APP_KEY"), this, object : SDKInitStatusListener {
            override fun onInitSuccess() {
            }

            override fun onInitFail(errorMsg: String?) {
            }
        })

        // Test mode is off. This activity is the listener, so the result arrives at
        // onInitializationComplete or onInitializationFailed.
        UnityAds.initialize(applicationContext, unityGameId, false, this)

        sharedPreferences = getSharedPreferences("SignInPrefs", MODE_PRIVATE)

        // Reset initialization flags
        sharedPreferences.edit().remove("AppsPrizeInitialized").apply()
        sharedPreferences.edit().remove("PubScaleInitialized").apply()

        // This defaults to false when the key has never been written.
        val isSignedIn = sharedPreferences.getBoolean(
            "isSignedIn",
            false
        )

        val intent = getIntent()

        // Token and email retrieval logic
        val uri = intent.data
        Timber.d("uri $uri")
        var hasCredentials = false
        var token = "none"
        var referEmail = "none"
        var androidId = "none"

        // When the activity was not opened through a link, the "none" defaults stay and
        // hasCredentials is false.
        if (uri != null) {
            val credentialsUtil = MultiTypeHelper(9)
            val encryptedToken = uri.getQueryParameter("data")
            // A missing "data" parameter and a decryption exception both give an all-null
            // EncryptedPayload, so both end in the same defaults as having no link.
            val credentials = if (encryptedToken == null) {
                EncryptedPayload(null, null, null)
            } else {
                // Decrypt the token
                Log.d("Encrypted token:", " $encryptedToken")
                val key = "YOUR_DECRYPTION_KEY"
                val keyBytes = key.toByteArray()
                Log.d("Key length:", keyBytes.size.toString())
                try {
                    credentialsUtil.decryptCredentials(encryptedToken)
                } catch (e: Exception) {
                    Log.e("TAG", "Decryption error: $e")
                    EncryptedPayload(null, null, null)
                }
            }
            val decryptedToken = credentials.token
            val decryptedEmail = credentials.email
            val decryptedAndroidId = credentials.deviceId
            // Partial credentials are dropped. For example, a token and an email with a null
            // deviceId leave all three values at "none".
            if (decryptedToken != null && decryptedEmail != null && decryptedAndroidId != null) {
                token = decryptedToken
                referEmail = decryptedEmail
                androidId = decryptedAndroidId
                hasCredentials = true
                Timber.tag("Decrypted Refer Email").d(referEmail)
                Timber.tag("Decrypted Android ID").d(androidId)
            }

        }


        setContent {
            AppContent(
                isSignedIn = isSignedIn,
                hasCredentials = hasCredentials,
                token = token,
                androidId = androidId,
                referEmail = referEmail,
                context = this
            )
        }
    }

    override fun onInitializationComplete() {
        Timber.d("unity init success!")
    }

    /**
     * The failure is only logged. Nothing retries the initialization.
     */
    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Timber.d("unity init failed! $error")
    }

    lateinit var sharedPreferences: SharedPreferences
}
