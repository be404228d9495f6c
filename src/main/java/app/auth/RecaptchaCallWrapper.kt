/*
 * Keeps four untyped slots whose meaning depends on the constructor used and the methods then
 * called, so each method only works on an instance whose slots were filled for its role. As an
 * HTTP client builder, converter and call adapter factories collect in third and fourth, baseUrl
 * stores a parsed URL in second, and build assembles an ApiClient from them. As a vector animation
 * spec, first holds per-dimension Animations, and second, third and fourth lazily hold reused
 * value, velocity and end-velocity vectors. Other methods read the slots as a dependency graph for
 * dfs, cached permission checks, a message queue sent from a coroutine scope, or the inputs of the
 * reCAPTCHA fallback in then.
 */
package app.auth

import android.content.Context
import android.os.Message
import android.util.Log
import android.util.SparseArray
import animation.AnimationVector
import animation.Animations
import animation.FloatSpec
import animation.VectorizedSpec
import collection.GraphMap
import collection.KeyValueMap
import collection.LongIndexMap
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import converter.ConverterFactory
import http.ApiClient
import http.BuiltInConverters
import http.Platform
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.CallFactory
import net.HttpClient
import net.Url
import pools.ObjectPool
import recaptcha.RecaptchaManager
import retry.RecaptchaRetryContinuation
import sessions.SendMessagesTask
import support.ClientFactory
import url.UrlBuilder
import util.SpecAdapter

/**
 * Shared holder whose four slots serve several roles: an HTTP client builder, a per-dimension
 * vector animation spec, a graph for dependency ordering, cached permission checks, a queue of
 * session lifecycle messages, and a [Continuation] that falls back to the reCAPTCHA Enterprise
 * flow when the initial task fails.
 */
class RecaptchaCallWrapper : Continuation<Any?, Task<*>>, VectorizedSpec {
    /**
     * Holds, by role, the optional call factory (null makes build create a default HttpClient),
     * the per-dimension Animations, the reCAPTCHA key read in then, or the CoroutineContext used
     * by sendLifecycleEvent.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds, by role, the parsed base URL, the GraphMap adjacency read by dfs, the cached value
     * vector, the cached wake-lock check or the RecaptchaAction; null means not yet set.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds, by role, the converter factories, the cached velocity vector, the cached
     * network-state check, the LinkedBlockingDeque of pending messages or the FirebaseAuth
     * instance.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds, by role, the user call adapter factories, the cached end-velocity vector, or the
     * continuation chained after the reCAPTCHA token in then.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Mode picks which slots are pre-filled: 1 gives the builder its two empty factory lists, 8
     * gives dfs its GraphMap in second, and any unlisted mode such as 0 leaves only fourth filled,
     * with an empty ArrayDeque.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> {
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
            5 -> {
                second = null
                third = ArrayList<Any?>()
                fourth = null
                first = ""
            }
            8 -> {
                first = ObjectPool(10)
                second = GraphMap(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            10 -> {
                first = KeyValueMap()
                second = SparseArray<Any?>()
                third = LongIndexMap()
                fourth = KeyValueMap()
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Animation role: the value, velocity and end-velocity vectors stay null until the first call
     * that needs each one.
     */
    constructor(animations: Animations) {
        first = animations
    }

    constructor(spec: FloatSpec) : this(SpecAdapter(spec, 17))

    /**
     * All four slots start null, so build, then and the animation methods each need their slots
     * filled before use.
     */
    constructor()

    /** Longest duration over all dimensions. */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // Starts at 0, so a zero-dimension vector yields 0; dimensions taking 200 ms and 350 ms
        // give 350 ms, the time by which every dimension has finished.
        var duration = 0L
        for (i in 0 until initialValue.size) {
            duration = Math.max(
                duration,
                (first as Animations).get(i)
                    .getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Requires third to be a list, as mode 1 sets up; factories keep insertion order and land
     * after BuiltInConverters in build.
     */
    fun addConverterFactory(factory: ConverterFactory) {
        (third as ArrayList<Any?>).add(factory)
    }

    /**
     * Adds to the same list as addConverterFactory, so the two calls have identical effect.
     */
    fun addInterceptor(factory: ConverterFactory) = addConverterFactory(factory)

    /**
     * Alias of baseUrl, including its trailing-slash check.
     */
    fun setBaseUrl(baseUrl: String) = baseUrl(baseUrl)

    /**
     * Alias of client, so null is rejected the same way.
     */
    fun setClient(client: HttpClient?) = client(client)

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Created once with initialVelocity's shape and then reused, so the returned vector is
        // overwritten by the next call; a caller that keeps it must copy it.
        if (fourth == null) {
            fourth = initialVelocity.newVector()
        }
        val endVelocityVector = fourth as AnimationVector
        // Dimension i is driven by entry i of first, so first must supply an entry for every index
        // of the vector.
        for (i in 0 until endVelocityVector.size) {
            endVelocityVector.set(
                (first as Animations).get(i)
                    .getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return endVelocityVector
    }

    fun baseUrl(baseUrl: String) {
        val builder = UrlBuilder()
        builder.parse(null, baseUrl)
        val url = builder.build()
        val pathSegments = url.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        second = url
    }

    fun build(): ApiClient {
        // baseUrl or setBaseUrl must run first; a missing URL fails here instead of inside
        // ApiClient.
        if (second == null) {
            throw IllegalStateException("Base URL required.")
        }
        val configuredFactory = first as CallFactory?
        val callFactory: CallFactory = configuredFactory ?: HttpClient()
        val callbackExecutor = Platform.callbackExecutor
        val defaultFactories = Platform.defaultFactories
        // Copies the user adapters from fourth so the defaults appended next do not grow the
        // builder's own list.
        val callAdapterFactories = ArrayList<Any?>(fourth as ArrayList<Any?>)
        val defaultCallAdapterFactories = defaultFactories.createCallAdapterFactories(callbackExecutor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = defaultFactories.createConverterFactories()
        val converterFactories = third as ArrayList<Any?>
        // Capacity is exact: one built-in entry plus the user and default converters.
        val allConverterFactories =
            ArrayList<Any?>(converterFactories.size + 1 + defaultConverterFactories.size)
        // Order is fixed: BuiltInConverters first, then user factories in insertion order, then
        // the platform defaults.
        allConverterFactories.add(BuiltInConverters(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        val url = second as Url?
        val converters = Collections.unmodifiableList(allConverterFactories)
        val callAdapters = Collections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size
        return ApiClient(callFactory, url, converters, callAdapters)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Same reuse rule as the end-velocity vector: one instance per wrapper, refilled on each
        // call.
        if (second == null) {
            second = initialValue.newVector()
        }
        val valueVector = second as AnimationVector
        for (i in 0 until valueVector.size) {
            valueVector.set(
                (first as Animations).get(i).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return valueVector
    }

    fun client(client: HttpClient?) {
        // Null throws NullPointerException with the message client == null and leaves first
        // unchanged.
        Objects.requireNonNull(client, "client == null")
        first = client
    }

    /** Depth-first visit that appends [node] after all of its dependencies. */
    fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Already-emitted nodes are skipped, so a node shared by several parents appears once.
        if (result.contains(node)) {
            return
        }
        // visiting holds only the current path, so meeting a node on it again means a cycle;
        // reaching a node twice through separate branches is not an error.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // Nodes with no entry in second are leaves; with A→[B,C] and B→[C], dfs(A) builds result
        // [C, B, A].
        val edges = (second as GraphMap).get(node) as ArrayList<Any?>?
        if (edges != null) {
            for (i in 0 until edges.size) {
                dfs(edges[i], result, visiting)
            }
        }
        // Leaves the path before being appended, so later visits treat it as finished.
        visiting.remove(node)
        result.add(node)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // third must be null or a vector here; the first call creates it with initialVelocity's
        // shape.
        if (third == null) {
            third = initialVelocity.newVector()
        }
        val velocityVector = third as AnimationVector
        for (i in 0 until velocityVector.size) {
            velocityVector.set(
                (first as Animations).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return velocityVector
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // Checked once and cached in third, with 0 being PackageManager.PERMISSION_GRANTED; later
        // calls reuse the cached Boolean even if the grant changes.
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // While the permission is missing, the debug message is logged on every call, not only the
        // first.
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as the network-state check, but kept in second.
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    fun queueMessage(message: Message) {
        // third must already hold a LinkedBlockingDeque; offer returns false only when a bounded
        // deque is full, and the message is then dropped, not retried.
        val queue = third as LinkedBlockingDeque<Message>
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
        }
    }

    /** Drains the queued messages, appends a new one with [messageCode] and sends them all. */
    fun sendLifecycleEvent(messageCode: Int) {
        // drainTo empties the queue into this list in FIFO order, so the new event is sent after
        // every message queued before it.
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        // Built with a null target, so it carries only the code in what and zeros in arg1 and
        // arg2.
        val message: Message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        // Launched in a new scope on first's context and not awaited, so this returns before any
        // message is sent.
        CoroutineScope(first as CoroutineContext).launch(
            block = SendMessagesTask(this, messages, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * A successful task's result passes through as a completed task; a failure goes through the
     * reCAPTCHA Enterprise flow when zzach.zzc accepts its exception, and is otherwise returned as
     * a failed task.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Task<*> {
        val recaptchaAction = second as RecaptchaAction?
        val auth = third as FirebaseAuth
        val recaptchaKey = first as String?
        val continuation = fourth as Continuation<Any?, Task<Any?>>
        val result: Task<*>
        if (task.isSuccessful) {
            result = Tasks.forResult(task.result)
        } else {
            // A failed task must carry an exception; a null one makes checkNotNull throw out of
            // then.
            val exception = Preconditions.checkNotNull(task.exception)

            if (zzach.zzc(exception)) {
                if (Log.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "Falling back to recaptcha enterprise flow for action $recaptchaAction")
                }

                // auth.j is read under the auth monitor, the same lock its write below uses.
                val existing = synchronized(auth) { auth.j }

                // Create the enterprise manager on first use
                if (existing == null) {
                    val app = auth.a
                    val clientFactory = ClientFactory()
                    val manager = RecaptchaManager(5)
                    manager.cache = HashMap<Any?, Any?>()
                    manager.app = app
                    manager.auth = auth
                    manager.clientFactory = clientFactory
                    synchronized(auth) {
                        auth.j = manager
                    }
                }

                // Read again after the possible write, so enterpriseManager is whatever value
                // ended up in auth.j.
                val enterpriseManager = synchronized(auth) { auth.j }
                val tokenTask = enterpriseManager.requestToken(recaptchaKey, false, recaptchaAction)
                val retry = RecaptchaRetryContinuation(recaptchaKey, enterpriseManager, recaptchaAction, continuation)
                // The token result goes through the stored continuation first, then through
                // RecaptchaRetryContinuation, which receives the same key, manager and action.
                result = tokenTask.continueWithTask(continuation).continueWithTask(retry)
            } else {
                Log.e(
                    TAG,
                    "Initial task failed for action " + recaptchaAction + "with exception - " + exception.message
                )
                // The original exception is kept, so callers see the same failure.
                result = Tasks.forException<Any?>(exception)
            }
        }
        return result
    }

    companion object {
        private const val TAG = "RecaptchaCallWrapper"

        /** Returns the shared instance, creating it on first use. */
        @JvmStatic
        var instance: RecaptchaCallWrapper? = null
            /**
             * Synchronized so concurrent first calls create one instance; mode 0 takes the else
             * branch, leaving only fourth filled with an ArrayDeque.
             */
            @Synchronized get() {
                if (field == null) {
                    field = RecaptchaCallWrapper(0)
                }
                return field
            }

        /** Returns the message with [code] that has the latest time, or null if there is none. */
        @JvmStatic
        fun latestByCode(client: RecaptchaCallWrapper, messages: List<Message>, code: Int): Message? =
            messages.filter { it.what == code }.maxByOrNull { it.`when` }
    }
}
