/*
 * Gathers standalone helpers in one companion object: host and IPv6 text handling, HTTP header and
 * URL digests, saturating duration arithmetic, RxJava and Task plumbing, RecyclerView scrollbar
 * metrics, a component dependency-cycle check, logging, serialization helpers and several Compose
 * screens. normalizeHost parses through parseIpv6 and prints through inetAddressToAscii.
 * subtractSaturated falls back to saturatedDuration, and both log functions prefix messages with
 * callerTag, which names its caller's caller. applyInput wraps a factory in a ComposedModifier
 * that resolveModifier later expands with a live composer. The companion's only mutable field is
 * suppressLayoutSupported, which setLayoutSuppressed clears after one missing-method failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.fromToken
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.tokens.TopAppBarSmallTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import brush.gradientBrush
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import com.solromex.newearnapps.data.remote.responses.AllQuestionsItem
import com.solromex.newearnapps.data.remote.responses.WithdrawSettingList
import home.ActionCardContent
import app.offers.actions.HomeViewModel
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import java.io.IOException
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.enums.EnumEntriesList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import app.quiz.ui.QuizViewModel
import app.quiz.ui.SubmitQuizEffect
import componentgraph.ComponentNode
import componentgraph.DependencyKey
import runtime.ComposerImpl
import state.SubtreeStateRegistry
import tasks.DirectExecutor
import theme.Border
import theme.Primary
import theme.Secondary
import theme.Selected
import ui.ComposedModifier
import values.PassThroughValue
import withdraw.WithdrawCardContent
import withdraw.WithdrawViewModel

/**
 * Subclasses supply the five abstract operations declared at the end. Every helper lives in the
 * companion and is called without an instance.
 */
abstract class AppUtils {

    companion object {
        /**
         * Used as a plain zero by the three RecyclerView scrollbar helpers. It is both the value
         * their empty-state test compares against and the result they return in that case.
         */
        const val ZERO_FLAGS = 0

        /**
         * Returns the 5-bit field that starts at bit shift. For value 992 (binary 1111100000) and
         * shift 5, 992 shr 5 is 31, and masking with 0x1f keeps 31. Bits above the field are
         * dropped.
         */
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /**
         * Maps only the sign. A negative input gives negative infinity, and zero or positive gives
         * positive infinity. subtractSaturated negates this result to turn a wrapped difference
         * back into the matching infinity.
         */
        fun saturatedDuration(safePointPassed: Long): Duration =
            if (safePointPassed < 0) -Duration.INFINITE else Duration.INFINITE

        /**
         * Hashes the URL's full string form, so any difference in scheme, host, path, query or
         * fragment gives a different key. The result is the 16-byte MD5 written as 32 lowercase
         * hex characters.
         */
        fun digestUrl(url: HttpUrl): String {
            return url.toString().encodeUtf8().md5().hex()
        }

        /**
         * Turns a modifier chain that may hold ComposedModifier elements into one made only of
         * ordinary elements, running each factory with the given composer. applyInput is what puts
         * such elements into a chain. foldIn walks the elements from outermost to innermost and
         * rebuilds the chain in that order. Each factory's output is resolved again, since a
         * factory may return further composed elements.
         */
        fun resolveModifier(composer: Composer, modifier: Modifier): Modifier {
            // When no ComposedModifier element is present, the same instance is returned and no group is
            // started.
            if (modifier.all { it !is ComposedModifier }) {
                return modifier
            }
            // Every element expanded below is composed inside this group. endReplaceableGroup must
            // run before returning so the composer's group stack stays balanced. The key stays
            // fixed so the same group is matched on each recomposition.
            composer.startReplaceableGroup(1219399079)
            // Expand every composed element into the modifier it produces.
            val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
                acc.then(
                    if (element is ComposedModifier) resolveModifier(composer, element.factory(Modifier, composer, 0))
                    else element
                )
            }
            composer.endReplaceableGroup()
            return result
        }

        fun identity(x: PassThroughValue): PassThroughValue = x

        /**
         * Routes an error that reached no subscriber to the current thread's uncaught exception
         * handler. A null error becomes a NullPointerException with an explanatory message, so the
         * handler always receives a throwable.
         */
        fun reportUncaught(error: Throwable?) {
            val e = error ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            // Errors of the listed kinds are passed on unchanged. Any other type, such as an
            // IOException, reaches the handler wrapped in UndeliverableException.
            val ex = when (e) {
                is OnErrorNotImplementedException,
                is MissingBackpressureException,
                is IllegalStateException,
                is NullPointerException,
                is IllegalArgumentException,
                is CompositeException -> e

                else -> UndeliverableException(e)
            }

            // The stack trace is printed before the handler runs, so it appears in the output even
            // when the handler ends the process.
            ex.printStackTrace()
            val handler = Thread.currentThread().uncaughtExceptionHandler
            handler.uncaughtException(Thread.currentThread(), ex)
        }

        fun readIntStrict(source: BufferedSource): Int {
            try {
                val result = source.readDecimalLong()
                // Everything left on the line must be empty. With Long.MAX_VALUE as the limit the
                // line has no length cap, but a source that ends without a line terminator makes
                // this call throw.
                val remaining = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (result < 0L || result > Int.MAX_VALUE || remaining.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$remaining\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        /**
         * Computes value minus other as a Duration in the given unit without wrapping around on
         * Long overflow. When nothing overflows, the difference converts directly.
         */
        fun subtractSaturated(
            value: Long,
            other: Long,
            unit: DurationUnit
        ): Duration {
            val result = value - other

            // Overflow happened exactly when the result's sign differs from value's and matches
            // other's, which can only occur when value and other had opposite signs. Example:
            // value Long.MAX_VALUE and other -1 wrap result to Long.MIN_VALUE, so the expression
            // is negative.
            val overflowed = ((result xor value) and (result xor other).inv()) < 0

            if (overflowed) {
                if (unit < DurationUnit.MILLISECONDS) {
                    // Subtract whole milliseconds and the sub-millisecond remainders separately.
                    val unitsPerMilli = 1L.toDuration(DurationUnit.MILLISECONDS).toLong(unit)
                    // With nanoseconds, unitsPerMilli is 1000000. For value Long.MAX_VALUE and
                    // other -1, this gives 9223372036854 ms and a remainder difference of 775807 -
                    // (-1) = 775808 ns. Both fit in a Long, and the two Durations are added.
                    val millisDiff = value / unitsPerMilli - other / unitsPerMilli
                    val remainderDiff = value % unitsPerMilli - other % unitsPerMilli
                    return millisDiff.toDuration(DurationUnit.MILLISECONDS) + remainderDiff.toDuration(unit)
                } else {
                    // For units of a millisecond or coarser, the difference saturates. The wrapped
                    // result has the opposite sign of the true one. In the example above result is
                    // negative, so saturatedDuration gives negative infinity and the negation
                    // yields positive infinity.
                    return -saturatedDuration(result)
                }
            }

            return result.toDuration(unit)
        }

        /**
         * Calls ViewGroup.suppressLayout directly from API 29 (Q) on. Below that the method may be
         * absent, so the call is attempted until it throws NoSuchMethodError once. After that
         * suppressLayoutSupported stays false, and every later call on older versions does
         * nothing.
         */
        fun setLayoutSuppressed(group: ViewGroup, suppressed: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                group.suppressLayout(suppressed)
            } else if (suppressLayoutSupported) {
                try {
                    group.suppressLayout(suppressed)
                } catch (_: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        /**
         * Shared by all callers of setLayoutSuppressed. Nothing shown ever sets it back to true.
         */
        var suppressLayoutSupported = true

        /**
         * Returns the canonical form of a host, or null when it is not a valid host. Text with a
         * colon is treated as IPv6, optionally in brackets. Everything else is a domain name,
         * converted with IDN to ASCII and lowercased in Locale.US so the result does not depend on
         * the device locale.
         */
        fun normalizeHost(host: String): String? {
            if (host.contains(":")) {
                val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(host, 1, host.length - 1)
                } else {
                    parseIpv6(host, 0, host.length)
                } ?: return null

                val address = inetAddress.address
                if (address.size == 16) return inetAddressToAscii(address)
                if (address.size == 4) return inetAddress.hostAddress
                throw AssertionError("Invalid IPv6 address: '$host'")
            }

            try {
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) return null

                // Rejects control characters, DEL and everything above it, and the listed
                // characters such as space, slash, colon, at sign and brackets.
                for (element in result) {
                    if (element <= '\u001f' || element >= '\u007f' || element in " #%/:?@[\\]") {
                        return null
                    }
                }
                return result
            } catch (_: IllegalArgumentException) {
                return null
            }
        }

        /**
         * Gives a readable name for the keyboard type codes 1 through 9. isInputType is plain
         * equality, so any other code, including 0 and negatives, gives Invalid.
         */
        fun keyboardTypeName(type: Int) =
            if (type.isInputType(1)) "Text"
            else if (type.isInputType(2)) "Ascii"
            else if (type.isInputType(3)) "Number"
            else if (type.isInputType(4)) "Phone"
            else if (type.isInputType(5)) "Uri"
            else if (type.isInputType(6)) "Email"
            else if (type.isInputType(7)) "Password"
            else if (type.isInputType(8)) "NumberPassword"
            else if (type.isInputType(9)) "Decimal"
            else "Invalid"

        /**
         * Uses the same scheme for overflow codes 1 to 3. All other values give Invalid.
         */
        fun overflowName(overflow: Int) =
            if (overflow.isOverflowMode(1)) "Clip"
            else if (overflow.isOverflowMode(2)) "Ellipsis"
            else if (overflow.isOverflowMode(3)) "Visible"
            else "Invalid"

        /**
         * Builds TopAppBarColors from the current color scheme's small top app bar tokens and
         * overrides two slots. A color other than Color.Unspecified replaces the container color,
         * and a background other than Color.Unspecified replaces the title content color. The
         * scrolled container, navigation icon and action icon colors always come from the
         * defaults.
         */
        @Composable
        fun resolveTextStyle(
            color: Color,
            background: Color = Color.Unspecified,
        ): TopAppBarColors {
            val colorScheme = LocalColorScheme.current
            // Default colors are built once and cached on the color scheme.
            var defaults = colorScheme.defaultTopAppBarColorsCached
            // The defaults are computed only the first time and stored on the color scheme. Later
            // calls reuse them.
            if (defaults == null) {
                // The scrolled container color is the surface tinted for
                // OnScrollContainerElevation only when the token container color equals the
                // scheme's surface. Otherwise it is the container color unchanged.
                defaults = TopAppBarColors(
                    colorScheme.fromToken(TopAppBarSmallTokens.ContainerColor),
                    if (colorScheme.fromToken(TopAppBarSmallTokens.ContainerColor) == colorScheme.surface) colorScheme.surfaceColorAtElevation(TopAppBarSmallTokens.OnScrollContainerElevation) else colorScheme.fromToken(TopAppBarSmallTokens.ContainerColor),
                    colorScheme.fromToken(TopAppBarSmallTokens.LeadingIconColor),
                    colorScheme.fromToken(TopAppBarSmallTokens.HeadlineColor),
                    colorScheme.fromToken(TopAppBarSmallTokens.TrailingIconColor),
                )
                // Because the cache lives on the scheme, a new color scheme instance starts with
                // no cached defaults and the tokens are read again.
                colorScheme.defaultTopAppBarColorsCached = defaults
            }
            return TopAppBarColors(
                if (color != Color.Unspecified) color else defaults.containerColor,
                defaults.scrolledContainerColor,
                defaults.navigationIconContentColor,
                if (background == Color.Unspecified) defaults.titleContentColor else background,
                defaults.actionIconContentColor,
            )
        }

        /**
         * Writes a verbose log line prefixed with callerTag. Because callerTag reads stack frame
         * 2, the prefix names the code that called logVerbose, not logVerbose itself. This holds
         * only while callerTag is called directly from here.
         */
        fun logVerbose(message: String) {
            Log.v("RootBeer", "${callerTag()}$message")
        }

        /**
         * Collects the field names from every Vary header into one set that compares
         * case-insensitively. Example: headers Vary: Accept-Encoding and Vary: accept-encoding,
         * Origin give two entries, Accept-Encoding and Origin, with the first spelling kept.
         */
        fun parseVaryHeaders(headers: Headers): Set<String> {
            var result: MutableSet<String>? = null
            for (index in 0 until headers.size) {
                if (!headers.name(index).equals("Vary", ignoreCase = true)) continue

                val value = headers.value(index)
                // The set is created lazily, so a response without Vary returns the shared empty
                // set and allocates nothing.
                if (result == null) result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                // Each comma-separated part is trimmed. An empty part, as from a trailing comma,
                // adds an empty string.
                for (varyField in value.split(',')) {
                    result.add(varyField.trim())
                }
            }
            return result ?: emptySet()
        }

        /**
         * Packs two ints into one Long, with parameter in the high 32 bits and projection in the
         * low 32. The mask stops a negative projection from sign-extending over the high half.
         * Example: parameter 1 and projection -1 give 0x1_FFFFFFFF; without the mask the result
         * would be -1.
         */
        fun takeFrames(parameter: Int, projection: Int): Long =
            (projection.toLong() and 0xFFFF_FFFFL) or (parameter.toLong() shl Int.SIZE_BITS)

        /**
         * Gives content a child SubtreeStateRegistry that is saved and restored through the parent
         * registry. rememberSaveable stores the child's performSave output as its saved value, and
         * on restore it builds a new child from that map. With no saved value, the child starts
         * from an empty map. Passing currentRegistry as an input creates a new child whenever the
         * parent registry changes.
         */
        @Composable
        fun renderContent(content: @Composable (SubtreeStateRegistry) -> Unit) {
            val currentRegistry = LocalSaveableStateRegistry.current
            val holder = rememberSaveable(
                currentRegistry,
                saver = Saver<SubtreeStateRegistry, Map<String, List<Any?>>>(
                    save = { it.performSave() },
                    restore = { restored -> SubtreeStateRegistry(currentRegistry, restored) }
                )
            ) {
                SubtreeStateRegistry(currentRegistry, emptyMap())
            }
            // Providing the child as LocalSaveableStateRegistry routes every rememberSaveable
            // inside content to the child instead of the parent.
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        /**
         * Shows one of three things: the quiz question at viewModel.currentQuestionIndex from the
         * collected state, a loading spinner, or a message when there are no questions. The states
         * isLoading, selectedOptionIndex and selectedOption live here but are handed as mutable
         * state objects to submitAnswer, which may write them. Any such write recomposes this
         * screen.
         */
        @Composable
        fun QuestionScreen(
            navController: NavHostController,
            viewModel: QuizViewModel = hiltViewModel(),
        ) {
            val isLoading = remember { mutableStateOf(false) }
            val selectedOptionIndex = remember { mutableIntStateOf(0) }
            // collectAsState keeps the latest stateFlow value. Reading uiState.value below
            // subscribes this composition to changes, so a new question list or loading flag
            // redraws the screen.
            val uiState = viewModel.stateFlow.collectAsState()
            // 2131296258 is the app's font resource.
            val fontFamily = FontFamily(Font(2131296258))
            val selectedOption = remember { mutableStateOf<String?>(null) }
            // A question is shown only while currentQuestionIndex is in range. Otherwise the loading or
            // empty state is shown.
            if (uiState.value.allQuestion.isNotEmpty() && viewModel.currentQuestionIndex < uiState.value.allQuestion.size) {
                // The condition above checks the index against the list size, so this lookup stays
                // in range.
                val item: AllQuestionsItem = uiState.value.allQuestion[viewModel.currentQuestionIndex]
                Box(modifier = Modifier) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(
                            brush = listOf(Primary, Secondary, Primary, Secondary).gradientBrush(angle = 340f)
                        )
                    )

                    Column(
                        modifier = Modifier.fillMaxSize()
                            .padding(start = 8.dp, top = 24.dp, end = 8.dp)
                            .padding(vertical = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Play Awesome Quiz's",
                            modifier = Modifier.padding(vertical = 24.dp),
                            style = TextStyle(fontSize = 24.sp, fontFamily = FontFamily(Font(2131296258))),
                        )
                        Spacer(modifier = Modifier.height(140.dp))

                        Text(
                            text = "Q${viewModel.currentQuestionIndex + 1}: ${item.question}",
                            modifier = Modifier.padding(16.dp),
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(2131296258))
                            ),
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // Options are matched by their text, so two options with the same text are
                        // highlighted together when either one is tapped.
                        for (option in item.options) {
                            val isSelected = option == selectedOption.value
                            // padding(4) sits outside the background, border and click area.
                            // padding(12) sits inside them, around the option text.
                            Box(
                                modifier = Modifier.fillMaxWidth(0.8f)
                                    .padding(4.dp)
                                    .background(
                                        color = if (isSelected) Selected else Color.White,
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                    .border(
                                        width = 1.2.dp,
                                        color = Border,
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                    .clickable { selectedOption.value = option }
                                    .padding(12.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = option,
                                    style = TextStyle(fontSize = 16.sp, fontFamily = fontFamily),
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // selectedOption is passed even while it is still null, before any option
                        // has been tapped.
                        Button(
                            onClick = { viewModel.submitAnswer(selectedOption, selectedOptionIndex, isLoading) },
                            colors = ButtonDefaults.buttonColors(containerColor = Border),
                        ) {
                            Text(text = "Next", style = TextStyle(fontFamily = fontFamily))
                        }
                    }
                }
            } else if (uiState.value.isLoading) {
                // Reached when the questions are empty, or the index has run past the list, and
                // the state reports loading.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Shown when there are no questions to display and nothing is loading. This
                // includes an index past the end of a non-empty list while not loading.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "No questions available")
                }
            }

            // Reruns whenever selectedOptionIndex changes; once the last answer sets isLoading, the
            // score is counted and submitQuiz/{score} shows it.
            SubmitQuizEffect(navController, isLoading, remember(selectedOptionIndex.intValue) { mutableIntStateOf(viewModel.calculateScore()) })
        }

        /**
         * Draws one withdraw card for withdrawSettingList. methodPickerVisible and activityName
         * are remembered here, above WithdrawCardContent, so the content can read and write them.
         * They keep their values while this card stays in the composition.
         */
        @Composable
        fun WithdrawSettingsScreen(
            navController: NavHostController,
            withdrawSettingList: WithdrawSettingList,
            viewModel: WithdrawViewModel,
        ) {
            val methodPickerVisible = remember { mutableStateOf(false) }
            val activityName = remember { mutableStateOf("") }
            // The clip comes before the gradient background, so the gradient is cut to the 30 dp
            // corners. The Card's own container is transparent, so it does not cover the gradient.
            Card(
                modifier = Modifier.fillMaxWidth()
                    .size(188.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(
                        brush = listOf(Color(0xFFFFCFD2), Color(0xFFFBF8CC)).gradientBrush()
                    ),
                shape = RoundedCornerShape(30.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {
                WithdrawCardContent(withdrawSettingList, methodPickerVisible, viewModel, activityName, navController)
            }
            Spacer(modifier = Modifier.size(6.dp))
        }

        /**
         * Draws a white tappable card with ActionCardContent, and a tap passes context to
         * viewModel.onCardClick. The Spacer after it adds 6 dp below the card.
         */
        @Composable
        fun renderActionButton(
            context: Context,
            viewModel: HomeViewModel,
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(1.0f)
                    .height(100.dp)
                    .clickable { viewModel.onCardClick(context) },
                shape = RoundedCornerShape(26.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                ActionCardContent()
            }
            Spacer(modifier = Modifier.height(6.dp))
        }

        /** The compiled form of [renderActionButton]; it needs the Compose runtime's own composer. */
        fun renderActionButton(context: Context, viewModel: HomeViewModel, composer: ComposerImpl, changed: Int): Unit =
            throw UnsupportedOperationException()

        /**
         * Returns why a view is not visible, checking in this order: not attached, GONE,
         * INVISIBLE, any other non-VISIBLE value, then zero alpha. Null means none of these apply.
         * The order decides the label, so a detached GONE view reports notAttached. Visibility and
         * alpha are read from this view only.
         */
        fun visibilityReason(view: View): String? = when {
            !view.isAttachedToWindow -> "notAttached"
            view.visibility == View.GONE -> "viewGone"
            view.visibility == View.INVISIBLE -> "viewInvisible"
            view.visibility != View.VISIBLE -> "viewNotVisible"
            view.alpha == 0.0f -> "viewAlphaZero"
            else -> null
        }

        /**
         * Starts and keeps running a Lottie animation for composition with fixed settings: always
         * playing, restart on play, speed 1, Int.MAX_VALUE iterations and immediate cancellation.
         * The caller reads progress from the returned LottieAnimatable.
         */
        @Composable
        fun rememberLottieState(composition: LottieComposition?): LottieAnimatable {
            val isPlaying = true
            val restartOnPlay = true
            val speed = 1.0f
            val iterations = Int.MAX_VALUE
            val cancellationBehavior = LottieCancellationBehavior.Immediately
            require(!(speed.isInfinite() || speed.isNaN())) {
                "Speed must be a finite number. It is $speed."
            }
            val result = rememberLottieAnimatable()
            // Holds the isPlaying value from the previous run of the effect. It starts equal to
            // isPlaying, so the first run does not reset to the beginning.
            val wasPlaying = remember { mutableStateOf(isPlaying) }

            val context = LocalContext.current
            // Honour the system animator duration scale.
            val actualSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)

            // The effect restarts when composition or actualSpeed changes, which cancels the
            // running animate call. With a system duration scale of 0.5, actualSpeed is 1.0 / 0.5
            // = 2.0, so the animation runs twice as fast.
            LaunchedEffect(composition, isPlaying, null, actualSpeed, iterations) {
                if (isPlaying && !wasPlaying.value && restartOnPlay) {
                    result.resetToBeginning()
                }
                wasPlaying.value = isPlaying
                if (!isPlaying) return@LaunchedEffect
                // initialProgress is the current progress, so a restart caused by a changed key
                // continues from where the animation was. Only resetToBeginning above rewinds it.
                result.animate(
                    composition,
                    iterations = iterations,
                    reverseOnRepeat = false,
                    speed = actualSpeed,
                    clipSpec = null,
                    initialProgress = result.progress,
                    continueFromPreviousAnimate = false,
                    cancellationBehavior = cancellationBehavior,
                )
            }

            return result
        }

        /**
         * Suspends until a Task finishes, then returns its result or throws its exception. An
         * exception takes precedence over cancellation. A cancelled task without an exception
         * becomes a CancellationException on the fast path and a cancelled continuation on the
         * slow path.
         */
        suspend fun <T> awaitTask(task: Task<T>): T {
            // Fast path if complete.
            if (task.isComplete) {
                val e = task.exception
                if (e != null) throw e
                if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
                return task.result
            }

            // Slow path if incomplete.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(DirectExecutor, OnCompleteListener { completed ->
                    val e = completed.exception
                    // Nothing here cancels the task when the waiting coroutine is cancelled. The
                    // listener stays registered, and a later resume on the already cancelled
                    // continuation is ignored.
                    if (e == null) {
                        if (completed.isCanceled) continuation.cancel() else continuation.resume(completed.result)
                    } else {
                        continuation.resumeWithException(e)
                    }
                })
            }
        }

        /**
         * Calls callable once and returns its result as a Scheduler. A null result fails the
         * requireNonNull check, and a result of another type fails the cast. Those failures, and
         * any thrown by call itself, all pass through ExceptionHelper.wrapOrThrow.
         */
        fun fromCallable(callable: Callable<*>): Scheduler {
            try {
                val result = callable.call()
                ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (ex: Throwable) {
                throw ExceptionHelper.wrapOrThrow(ex)
            }
        }

        /**
         * Throws NullPointerException for a null result of a component method and lets any
         * non-null value pass. checkProvidesNotNull below differs only in its message.
         */
        fun checkComponentNotNull(component: Any?) {
            if (component == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        fun checkProvidesNotNull(component: Any?) {
            if (component == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Appends a ComposedModifier holding factory to modifier. Nothing runs now; the factory is
         * called only when resolveModifier expands the chain with a composer.
         */
        fun applyInput(modifier: Modifier, factory: Modifier.(Composer, Int) -> Modifier): Modifier =
            modifier.then(ComposedModifier(factory))

        /**
         * For a RecyclerView scrollbar, returns either the number of adapter positions spanned by
         * the first and last laid-out views or, in smooth mode, their pixel span. Example:
         * positions 3 and 7 give 5. In smooth mode, a span of 1200 px with totalSpace 1000 gives
         * 1000.
         */
        fun computeRangeCount(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            first: View?,
            last: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // No children, no items or a missing boundary view gives zero, and the same holds in
            // all three scrollbar helpers.
            if (layoutManager.childCount == ZERO_FLAGS || state.itemCount == ZERO_FLAGS || first == null || last == null) {
                return ZERO_FLAGS
            }
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(first) - layoutManager.getPosition(last)) + 1
            } else {
                val extend = orientation.getDecoratedEnd(last) - orientation.getDecoratedStart(first)
                return Math.min(orientation.totalSpace, extend)
            }
        }

        /**
         * Returns the scrollbar offset, which is the count of items before the visible range. In
         * smooth mode it is that count times the average laid-out item size, plus how far the
         * first view is scrolled past the start padding.
         */
        fun computeRangeScrollOffset(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            first: View?,
            last: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount == ZERO_FLAGS || state.itemCount == ZERO_FLAGS || first == null || last == null) {
                return ZERO_FLAGS
            }
            val minPosition = Math.min(layoutManager.getPosition(first), layoutManager.getPosition(last))
            val maxPosition = Math.max(layoutManager.getPosition(first), layoutManager.getPosition(last))
            // In reverse layout, the items before the range are those after the highest position.
            // Example: 100 items with maxPosition 20 give 100 - 20 - 1 = 79, while in normal
            // layout minPosition 3 gives 3. Math.max keeps the count at zero or more.
            val itemsBefore = if (reverseLayout) {
                Math.max(0, state.itemCount - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            val laidOutArea = Math.abs(orientation.getDecoratedEnd(last) - orientation.getDecoratedStart(first))
            val itemRange = Math.abs(layoutManager.getPosition(first) - layoutManager.getPosition(last)) + 1
            // Example: first and last views spanning 500 px over 5 items give 100 px per row. With
            // 3 items before, startAfterPadding 0 and the first view starting at -40, the offset
            // is round(300 + 40) = 340.
            val avgSizePerRow = laidOutArea.toFloat() / itemRange
            return Math.round(
                itemsBefore * avgSizePerRow + (orientation.startAfterPadding - orientation.getDecoratedStart(first))
            )
        }

        /**
         * Returns the total scroll range, which is the item count. In smooth mode it is the
         * average laid-out item size times the item count, truncated to an Int. Example: 500 px
         * over 5 items with 100 items gives 10000.
         */
        fun computeRangeScrollExtent(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            first: View?,
            last: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount == ZERO_FLAGS || state.itemCount == ZERO_FLAGS || first == null || last == null) {
                return ZERO_FLAGS
            }
            if (!smoothScrollbarEnabled) {
                return state.itemCount
            } else {
                val extend = orientation.getDecoratedEnd(last) - orientation.getDecoratedStart(first)
                val itemRange =
                    Math.abs(layoutManager.getPosition(first) - layoutManager.getPosition(last)) + 1
                return (extend.toFloat() / itemRange * state.itemCount).toInt()
            }
        }

        /**
         * Returns a new LongArray with each int widened for an IntArray, the same instance for a
         * LongArray, and null for null or any other type.
         */
        fun toLongArray(serializable: Serializable?): LongArray? = when (serializable) {
            is IntArray -> serializable.map { it.toLong() }.toLongArray()
            is LongArray -> serializable
            else -> null
        }

        /**
         * Parses the IPv6 text between pos and limit into 16 bytes, returning null for any
         * malformed input. b is the next byte to fill, compress is the byte offset where :: was
         * seen, and groupOffset is the start of the last hex group read, which the IPv4 branch
         * reuses. Example: ::1 sets compress to 2 and writes 00 01 at bytes 2 and 3. These bytes
         * are then moved to 14 and 15, and bytes 2 to 13 are zeroed.
         */
        fun parseIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1

            var i = pos
            while (i < limit) {
                if (b == address.size) return null // Too many groups.

                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // Compression marker; only one is allowed.
                    if (compress != -1) return null
                    i += 2
                    // The two bytes counted for :: make it stand for at least one zero group.
                    // Seven explicit groups plus :: therefore fill b to 16, and any further group
                    // is rejected by the check at the loop top.
                    b += 2
                    compress = b
                    // A trailing :: ends the input, and the final compaction then fills the gap.
                    if (i == limit) break
                } else if (b != 0) {
                    // After the first group, every group needs a single colon before it. Any other
                    // character there, except a dot, makes the input invalid.
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // Embedded IPv4 address in the last 32 bits.
                        var addressOffset = b - 2
                        val addressOffsetStart = addressOffset
                        var p = groupOffset
                        while (p < limit) {
                            if (addressOffset == address.size) return null
                            if (addressOffset != addressOffsetStart) {
                                if (input[p] != '.') return null
                                p++
                            }
                            var value = 0
                            val groupStart = p
                            while (p < limit) {
                                val c = input[p]
                                if (c < '0' || c > '9') break
                                if (value == 0 && groupStart != p) return null // No leading zeros.
                                value = value * 10 + c.code - '0'.code
                                if (value > 255) return null
                                p++
                            }
                            if (p - groupStart == 0) return null
                            address[addressOffset++] = value.toByte()
                        }
                        // Exactly four octets must have been read, so the offset has to land four
                        // bytes after where it started, at b + 2.
                        if (addressOffset != b + 2) return null
                        b += 2
                        // An embedded IPv4 address must end the input, so parsing stops here.
                        break
                    } else {
                        return null
                    }
                }

                // Read one group of up to four hex digits.
                var value = 0
                groupOffset = i
                while (i < limit) {
                    val hexDigit = input[i].parseHexDigit()
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // Each group needs one to four hex digits. Five digits, such as 12345, or an empty
                // group between two colons is rejected.
                if (groupLength == 0 || groupLength > 4) return null

                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }

            if (b != address.size) {
                if (compress == -1) return null
                // Move the groups after the compression marker to the end and zero-fill the gap.
                System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
            }

            return InetAddress.getByAddress(address)
        }

        /**
         * Prints 16 address bytes as eight lowercase hex groups without leading zeros, separated
         * by colons, and replaces the longest run of at least two zero groups with ::. Among runs
         * of equal length the first wins, because only a strictly longer run replaces it. A single
         * zero group is printed as 0.
         */
        private fun inetAddressToAscii(address: ByteArray): String {
            // Find the longest run of zero groups; it is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            run {
                var i = 0
                while (i < address.size) {
                    val currentRunOffset = i
                    // The i < 16 test ends the run before address[i + 1] would be read past the
                    // last group.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    i += 2
                }
            }

            val result = Buffer()
            var i = 0
            while (i < address.size) {
                // At the run, one colon is written here, and the colon written before the next
                // group completes the ::. A run reaching the end writes the second colon itself.
                // Example: 2001:db8:0:0:0:0:0:1 prints 2001:db8::1, and an all-zero address prints
                // ::.
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }

        /**
         * Checks that the components can be ordered by their direct dependencies, and throws
         * DependencyCycleException listing the components involved when they cannot. Each provided
         * interface gets a DependencyKey whose multiple flag is set for non-value components. A
         * non-multiple key may have only one provider, and a second one throws
         * IllegalArgumentException.
         */
        fun detectCycles(components: ArrayList<Component<*>>) {
            val map = HashMap<DependencyKey, MutableSet<ComponentNode>>(components.size)
            for (component in components) {
                val node = ComponentNode(component)
                for (anInterface in component.providedInterfaces) {
                    val isMultiple = !component.isValue
                    val dep = DependencyKey(anInterface, isMultiple)
                    if (!map.containsKey(dep)) {
                        map[dep] = HashSet()
                    }
                    val nodes = map[dep]!!
                    if (nodes.isNotEmpty() && !isMultiple) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    nodes.add(node)
                }
            }

            // Link every node to the nodes it directly depends on.
            for (nodes in map.values) {
                // Dependencies that are not direct injections, and interfaces that no component
                // provides, add no edge, so they can never be part of a cycle.
                for (node in nodes) {
                    for (dependency in node.component.dependencies) {
                        if (dependency.isDirectInjection) {
                            val dependsOn = map[DependencyKey(dependency.`interface`, dependency.isSet)] ?: continue
                            for (dependsOnNode in dependsOn) {
                                node.dependencies.add(dependsOnNode)
                                dependsOnNode.dependents.add(node)
                            }
                        }
                    }
                }
            }

            val all = HashSet<ComponentNode>()
            for (nodes in map.values) {
                all.addAll(nodes)
            }

            val roots = HashSet<ComponentNode>()
            for (node in all) {
                // Nodes with no dependents start the topological pass. Each processed node is removed
                // from the dependents of the nodes in its dependencies.
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }

            // Taking a root removes its link from each of its dependencies. A dependency whose
            // dependents become empty is then ready to be taken next. Nodes in a cycle always keep
            // a dependent inside the cycle, so they are never taken.
            var processed = 0
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }

            // When the count matches the component count, every component was reached and no cycle
            // exists.
            if (processed == components.size) {
                return
            }

            val componentsInCycle = ArrayList<Component<*>>()
            for (node in all) {
                // Nodes left with both dependents and dependencies are reported. The pass above
                // consumed the dependents sets, so the graph built here is not reusable after this
                // call.
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    componentsInCycle.add(node.component)
                }
            }
            throw DependencyCycleException(componentsInCycle)
        }

        fun callerTag(): String {
            val element = Throwable().getStackTrace()
            val methodName = element[2].methodName
            val className = element[2].className
            val i = element[2].lineNumber

            return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + i + "] - "
        }

        /**
         * Writes the same prefixed message to both log tags at error level. A null content is
         * printed as the text null.
         */
        fun logError(content: Serializable?) {
            val msg = "${callerTag()}$content"
            Log.e("RootBeer", msg)
            Log.e("QLog", msg)
        }

        /**
         * Encodes value with serializer and adds null handling when the serializer's descriptor
         * does not allow null. A nullable serializer handles null itself and receives the value
         * directly.
         */
        fun encodeNullableSerializable(
            encoder: Encoder,
            serializer: SerializationStrategy<Any?>,
            value: Any?
        ) {
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            // For a non-nullable serializer, null is written as an explicit null, and a value after
            // the not-null mark.
            if (value == null) encoder.encodeNull()
            else {
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntriesList<E> =
            EnumEntriesList(entries)

        /**
         * Plain equality, used by keyboardTypeName to match one type code. isOverflowMode below
         * does the same for overflowName.
         */
        fun Int.isInputType(other: Int): Boolean = this == other

        fun Int.isOverflowMode(other: Int): Boolean = this == other

        /**
         * Always throws, reporting value's class as a subtype not registered for the serializer's
         * base class. It uses the simple name, or the class's full text when there is none, as for
         * anonymous classes.
         */
        fun encodePolymorphic(
            serializer: PolymorphicSerializer<*>,
            encoder: Encoder,
            value: Any
        ): Nothing {
            val baseClass = serializer.baseClass
            val subClass = value::class
            throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
        }

        /**
         * Returns the text direction to use at offset. On empty text, or when neither neighbouring
         * offset lies on the same line, it falls back to the paragraph direction; otherwise it
         * uses the bidi run at offset. Example: in text ab, offset 2 shares a line with offset 1,
         * so the run direction is used.
         */
        fun findWordBoundary(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            if (layoutResult.layoutInput.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // Offsets that share a line with a neighbour use the bidi run direction.
                if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) ||
                    offset != layoutResult.layoutInput.text.text.length && line == layoutResult.getLineForOffset(offset + 1)
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }
    }

    abstract fun execute()

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setActive(active: Boolean)

    abstract fun start()

    abstract fun stop()
}
