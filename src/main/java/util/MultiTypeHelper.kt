/*
 * Bundles many callback, cache, converter and factory contracts into one object whose constructor
 * argument, kept as instanceCode, picks which collection construct() builds and how toString()
 * names it. Most overrides return fixed values or do nothing, while create() and close() pair up
 * to start and stop a cached daemon thread pool. decryptCredentials turns a Base64 "iv:ciphertext"
 * pair into three fields with AES-CBC, and every format or cipher failure ends in all-null fields
 * instead of an exception. The companion adds separate helpers for piecewise-linear interpolation,
 * navigation entries, typefaces and default settings.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import animation.KeyframesWrapper
import backend.Backend
import backend.BackendFactory
import backend.BackendRequest
import backend.Clock
import backend.DefaultBackend
import callbacks.Action
import callbacks.ExceptionHandler
import callbacks.HandledException
import callbacks.HandlerCallback
import callbacks.IntCallback
import callbacks.ResultCallback
import com.airbnb.lottie.value.Keyframe
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import crashreport.FeatureFlagData
import crashreport.SessionData
import crashreport.Settings
import crashreport.SettingsJsonTransform
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.absoluteValue
import kotlin.math.sign
import memcache.CacheKey
import memcache.CachedValue
import memcache.WeakCache
import navigation.BackStackEntry
import org.json.JSONObject
import payload.EncryptedPayload
import pools.SharedResource
import pools.ThreadFactories
import proto.ProtocolEnum
import proto.ValueConverter

    class MultiTypeHelper(
        content: Int,
    ) : ExceptionHandler, Action, IntCallback,
        KeyframesWrapper, WeakCache, ValueConverter, SharedResource, HandlerCallback, ObjectConstructor<Any?>,
        ResultCallback, SettingsJsonTransform, BackendFactory , Predicate<Any>, Consumer<Any?> {
        override fun isCachedValueEnabled(progress: Float): Boolean = throw IllegalStateException("not implemented")
        override fun getCurrentKeyframe(): Keyframe<*> = throw IllegalStateException("not implemented")
        override fun onResult(code: Int, data: Any?) {
        }

        override fun run() {

        }

        override fun onHandler(handler: Any?) {
        }

        override fun isEmpty(): Boolean  = true

        /**
         * Rethrows the same exception object, so a caller never receives a value from this
         * handler.
         */
        override fun handle(exception: HandledException): Any? = throw exception

        /**
         * Every value passes this predicate.
         */
        override fun test(observer: Any): Boolean =true

        override fun create(request: BackendRequest): Backend {
            // Each field is cast to the type DefaultBackend needs; a null or differently typed
            // name, clock or context throws, while option is passed on as it is.
            val ext = request.name as String
            val task = request.clock as Clock
            val instance = request.context as Context
            val convert = request.option
            return DefaultBackend(
                instance,
                ext,
                task,
                convert
            )
        }

        override fun get(key: CacheKey): CachedValue? {
            return null
        }

        override fun isValueChanged(progress: Float): Boolean =false

        override fun onValue(value: Int) {

        }

        /**
         * Each call returns a new empty collection; for example, a helper built with 17 yields a
         * ConcurrentHashMap and one built with 5 yields a LinkedTreeMap.
         */
        override fun construct(): Any?  = when(instanceCode){
            16-> ArrayDeque<Any>()
            17-> ConcurrentHashMap<Any, Any>()
            else-> LinkedTreeMap<Any, Any>(true)
        }

        override fun getStartDelayProgress(): Float {
            return 0F
        }

        override fun accept(credentials: Any?) {
        }

        /**
         * A non-Int or null value throws. Codes that ProtocolEnum.forNumber does not resolve map to UNRECOGNIZED.
         */
        override fun convert(value: Any?): Any? {
            val codeValue = value as Int
            return ProtocolEnum.forNumber(codeValue) ?: ProtocolEnum.UNRECOGNIZED
        }

        override fun create(): Any? {
            // Each call creates a separate cached pool. close() is what shuts a pool down.
            return Executors.newCachedThreadPool(
                ThreadFactories.daemon("grpc-okhttp-%d")
            )
        }

        override fun getEndProgress(): Float {
            return 1.0F
        }

        override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        }


        override fun close(instance: Any?) {
            // Only executors, such as those from create(), can be passed; shutdown lets queued
            // tasks finish but refuses new ones.
            val executor = instance as ExecutorService
                executor.shutdown()
        }
        val instanceCode: Int = content
        /**
         * Wraps the three decrypted fields, nulls included, in an EncryptedPayload with no further
         * checks.
         */
        fun decryptCredentials(credentials: String): EncryptedPayload =
            decryptTriple(credentials).let { EncryptedPayload(it.first, it.second, it.third) }

        private fun decryptTriple(credentials: String): Triple<String?, String?, String?> {
            val parts = credentials.split(":")
            // Input must hold exactly one colon, with the IV before it and the ciphertext after;
            // "a:b:c" splits into three parts and fails here.
            if (parts.size != 2) {
                Log.e("TAG", "Invalid encrypted data format")
                return Triple(null, null, null)
            }
            val iv: ByteArray
            try {
                // Base64.decode throws IllegalArgumentException for malformed input, which is
                // turned into the all-null result.
                iv = Base64.decode(parts[0], Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                Log.e("TAG", "Invalid Base64 IV format: $e")
                return Triple(null, null, null)
            }
            val encrypted: ByteArray
            try {
                encrypted = Base64.decode(parts[1], Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                Log.e("TAG", "Invalid Base64 encrypted data format: $e")
                return Triple(null, null, null)
            }
            // Check IV length
            if (iv.size != 16) {
                // A 16-byte IV is the AES block size that CBC requires; stopping here logs the
                // real length instead of a generic cipher error.
                Log.e("TAG", "Invalid IV length: ${iv.size}")
                return Triple(null, null, null)
            }
            val key = "ENCRYPTION_KEY_PLACEHOLDER"
            return try {
                // The key text is encoded as UTF-8 and zero-padded or truncated to exactly 32
                // bytes, so AES runs with a 256-bit key.
                val keyBytes = key.toByteArray().copyOf(32)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                // doFinal also strips the PKCS5 padding; a wrong key or damaged ciphertext usually
                // fails here with a padding error, which the catch below handles.
                val decrypted = cipher.doFinal(encrypted)
                val decryptedString = String(decrypted)
                val credentialsParts = decryptedString.split(":")
                // The plaintext must split into exactly three fields: "u:p:t" gives ("u", "p",
                // "t"), while two or four fields give all nulls.
                if (credentialsParts.size == 3) {
                    Triple(credentialsParts[0], credentialsParts[1], credentialsParts[2])
                } else {
                    Log.e("TAG", "Invalid decrypted data format")
                    Triple(null, null, null)
                }
            } catch (e: Exception) {
                Log.e("TAG", "Decryption error: $e")
                Triple(null, null, null)
            }
        }

        override fun toString(): String = when(instanceCode){
            26 -> "EmptyConsumer"
            else -> super.toString()
        }

        companion object{
            /**
             * Reading either property before it is assigned throws
             * UninitializedPropertyAccessException.
             */
            lateinit var defaultInstance : MultiTypeHelper
            lateinit var cachedInstance : MultiTypeHelper

            /**
             * inputRange must be sorted ascending for binarySearch, and outputRange must be at
             * least as long. The curve is defined on the magnitude of progress and mirrored by its
             * sign, so progress 0 always returns 0.
             */
            fun interpolate(progress : Float,inputRange: FloatArray, outputRange : FloatArray): Float {
                val sign = progress.sign
                val absProgress = progress.absoluteValue

                val index = inputRange.binarySearch(absProgress)
                if (index >= 0) return outputRange[index] * sign

                // On a miss, binarySearch returns -(insertion point) - 1; for example, with inputs
                // [0.5, 1] and 0.75 it returns -2, so the insertion point is 1.
                var insertedIndex = -index - 1
                if (insertedIndex - 1 >= inputRange.size -1 ) {
                    // Beyond the last point: scale linearly through the origin
                    val xLast = inputRange.last()
                    // The slope of the last point is extended: with last point (1, 20), progress
                    // -2 gives 20 / 1 * -2 = -40, and the signed progress carries the sign itself.
                    return if (xLast != 0f) outputRange.last() / xLast * progress else 0f
                }
                insertedIndex -= 1
                // Below the first input, the origin acts as the lower point, so with first point
                // (0.5, 10) a magnitude of 0.25 gives 5.
                val xLower = if (insertedIndex == -1) 0f else inputRange[insertedIndex]
                val xUpper = inputRange[insertedIndex + 1]
                val yLower = if (insertedIndex == -1) 0f else outputRange[insertedIndex]
                val yUpper = outputRange[insertedIndex + 1]

                // For example, 0.75 between (0.5, 10) and (1, 20) gives fraction 0.5, so the
                // result is 15 times the sign.
                val fraction = if (xUpper == xLower) 0f else (absProgress - xLower) / (xUpper - xLower)
                val clampFraction = fraction.coerceIn(0f, 1f)
                val result = yLower + clampFraction * (yUpper - yLower)
                return result * sign
            }

            /**
             * Each call gives the entry a fresh random UUID string as its id, so two entries for
             * the same destination get distinct ids.
             */
            fun createBackStackEntry(
                context: Context,
                destination: NavDestination,
                arguments: Bundle?,
                hostLifecycleState: Lifecycle.State,
                viewModel: NavViewModelStoreProvider?
            ): BackStackEntry
             = BackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null
            )

            fun createTypeface(
                fontFamilyName: String?, weight: FontWeight, style: Int
            ): Typeface {
                // When the style is normal, the weight is normal and there is no family name, the
                // styled create call is skipped.
                if (style == FontStyle.Normal.value && weight == FontWeight.Normal && fontFamilyName.isNullOrEmpty()) {
                    return Typeface.DEFAULT
                }
                // Only a null name falls back to DEFAULT here; an empty name still goes through
                // Typeface.create by name.
                val typeface = if (fontFamilyName == null) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.create(fontFamilyName, Typeface.NORMAL)
                    }

                // The weight's numeric value and an italic flag taken from style go to the
                // Typeface.create overload added in Android API 28.
                return Typeface.create(typeface, weight.weight, style == FontStyle.Italic.value)
            }

            fun createDefaultSettings(instance : MultiTypeHelper) : Settings{
                val sessionData = SessionData(8)
                val featureFlags = FeatureFlagData(true, false, false)
                // The settings expire at the current time plus 3,600,000 ms, which is one hour.
                val expiresAtMillis = System.currentTimeMillis() + 3600000L
                // Each call builds a new Settings from fixed values; only the expiry changes,
                // taken from the clock at call time.
                return Settings(expiresAtMillis, sessionData, featureFlags, 10.0, 1.2, 60)
            }
        }

        override fun buildFromJson(
            currentTimeProvider: MultiTypeHelper,
            json: JSONObject
        ): Settings{
            // The JSON is not read; the result is the same defaults that createDefaultSettings
            // gives, with a fresh expiry.
            return createDefaultSettings(currentTimeProvider)
        }
    }
