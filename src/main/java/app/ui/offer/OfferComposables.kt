/*
 * Builds the bodies of several composable functions, modifier factories and a font-span callback
 * from one class, choosing the body at call time by an integer variant. Callers create an instance
 * with a variant and two captured values. The runtime then calls invoke with three arguments whose
 * meaning depends on the branch: a modifier, composer and flags for the modifier branches; a span
 * style and a range for the span branch; or a column scope, composer and flags for the three
 * layout branches. Every composable branch opens and closes composer groups in strictly matched
 * pairs and caches its objects in remembered slots. Edits must keep that pairing and that order of
 * calls intact.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.offer

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.FillElement
import animation.Animatable
import animationstate.StateLambdas
import brush.Gradients
import buttoncontent.ButtonLabels
import callbacks.CallbackLambdas
import collections.Lists
import collections.Painters
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import components.Spacers
import composer.ComposerHelpers
import draw.Clips
import effects.EffectLambdas
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import fontfamilies.FontFamilies
import foundation.FoundationModifiers
import functions.Callback0
import functions.Callback1
import functions.Callback3
import functions.Callback4
import geometry.Offset
import graphics.Color
import graphics.Colors
import image.Images
import images.RemoteImages
import indication.IndicationDefaults
import indication.IndicationFactory
import indication.IndicationModifier
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import layout.Paddings
import layout.Rows
import layout.Sizes
import magnifier.MagnifierAnimation
import magnifier.MagnifierDefaults
import material.MaterialFunctions
import measure.Layouts
import navigation.NavController
import node.NodeProperties
import placeholders.ImagePlaceholders
import pointer.PointerInputs
import resources.ResourceFunctions
import runtime.Applier
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.CoroutineScopeHolder
import runtime.DerivedState
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.RuntimeMarker
import runtime.SkippableUpdater
import screens.Headers
import selection.OffsetSource
import shape.RoundedCorners
import spans.FontSpan
import state.ScreenState
import stdlib.UnitValue
import strings.StringFunctions
import text.SpanStyle
import text.TextStyle
import texts.Texts
import ui.Alignments
import ui.Modifier
import app.filters.ModifierCompanion

/**
 * Three-argument lambdas that share one class; [variant] picks the body and
 * [first] and [second] hold the captured values.
 */
class ComposableLambdas : Lambda<Any?>, Callback3 {
    /**
     * Variants 0 to 5 each have their own body in invoke. Any other value, including a negative
     * one, falls through to the final indication branch.
     */
    @JvmField
    val variant: Int

    /**
     * What first holds depends on variant: the press callback in 0, the modifier builder in 1, the
     * target Spannable in 2, the offer in 3, the screen state in 4 and the first button's click in
     * 5. In the last branch it holds a possibly null indication factory.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(variant: Int, first: Any?, second: Any?) : super(3) {
        // super(3) fixes the arity at three to match invoke. The values are stored with no checks,
        // so a value of the wrong type only fails when invoke casts it.
        this.variant = variant
        this.first = first
        // second holds the interaction source in 0, the target source in 1, the font resolver in
        // 2, the reward in 3, the NavController in 4, the second button's click in 5 and the
        // interaction source in the last branch.
        this.second = second
    }

    /**
     * This constructor always produces the magnifier branch. It stores its arguments crosswise,
     * the offset source in second and the callback in first, because branch 1 reads second as the
     * source of the target and first as the modifier builder.
     */
    constructor(offsetSource: OffsetSource, onAnimatedOffset: Callback1) : super(3) {
        variant = 1
        second = offsetSource
        first = onAnimatedOffset
    }

    /**
     * Each branch casts its three arguments to the types it expects. Branches 0 and 1 and the last
     * branch return a Modifier, and branches 2 to 5 return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Three nested replaceable groups open here. The inner ones close right after
                // their remembered slot is handled, and the outermost one closes just before the
                // modifier is returned.
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // A remembered slot holds ComposerCompanion.empty on first composition. So the
                // coroutine scope holder is built once and reused on later recompositions at this
                // position.
                var scopeHolder = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (scopeHolder === empty) {
                    val context = RuntimeFunctions.createCompositionCoroutineScope(composer)
                    val holder = CoroutineScopeHolder(context)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composer.end(false)
                val scope = (scopeHolder as CoroutineScopeHolder).scope
                composer.end(false)
                composer.startReplaceableGroup(-492369756)
                // This state holds the current press interaction and starts at null. It is created
                // once, so the dispose callback and the gesture handler below share the same state
                // object.
                var pressState = composer.rememberedValue()
                if (pressState === empty) {
                    pressState = RuntimeFunctions.mutableStateOf(null, RuntimeMarker.defaultPolicy)
                    composer.updateRememberedValue(pressState)
                }
                composer.end(false)
                val pressInteraction = pressState as MutableState
                // rememberUpdatedState keeps the newest callback from first in a stable state. The
                // long-lived gesture handler can then read the latest callback without being
                // recreated when the callback changes.
                val currentOnPress = RuntimeFunctions.rememberUpdatedState(first as Callback1, composer)
                composer.startReplaceableGroup(922652220)
                // The effect callback is rebuilt when the press state or the interaction source
                // has changed, or when the slot is still empty. Otherwise the remembered instance
                // is reused.
                val pressChanged = composer.changed(pressInteraction)
                val interactionSource = second as InteractionSource
                val changed = pressChanged or composer.changed(interactionSource)
                var disposeValue = composer.rememberedValue()
                if (changed || disposeValue === empty) {
                    disposeValue = EffectLambdas(3, pressInteraction, interactionSource)
                    composer.updateRememberedValue(disposeValue)
                }
                val onDispose = disposeValue as Callback1
                composer.end(false)
                // The effect is keyed on the interaction source, so passing a different source
                // restarts it with the remembered callback.
                RuntimeFunctions.disposableEffect(interactionSource, onDispose, composer)
                val source = second as InteractionSource
                // The pointer input is built on ModifierCompanion.instance and keyed on the
                // source. Its handler gets the remembered scope, the press state, the source and
                // the updated callback, plus null as its last argument.
                val modifier = PointerInputs.pointerInput(
                    ModifierCompanion.instance,
                    source,
                    PressGestureHandler(scope, pressInteraction, source, currentOnPress, null)
                )
                // This closes the outermost group opened at the start of the branch, keeping
                // starts and ends balanced.
                composer.end(false)
                modifier
            }
            1 -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Two outer groups wrap the derived target, the animatable and the effect, and
                // both close before the modifier is built. Each inner remember group closes right
                // after its slot is read or filled.
                composer.startReplaceableGroup(759876635)
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var targetValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (targetValue === empty) {
                    // The derived state is created only while the slot is empty, with no changed
                    // check. A different callable passed in second on a later recomposition
                    // therefore does not replace it.
                    targetValue = RuntimeFunctions.derivedStateOf(second as Callback0)
                    composer.updateRememberedValue(targetValue)
                }
                composer.end(false)
                val target = targetValue as DerivedState
                composer.startReplaceableGroup(-492369756)
                var animatableValue = composer.rememberedValue()
                if (animatableValue === empty) {
                    // The animatable starts at the target's current offset, rebuilt from its
                    // packed value. It uses the magnifier converter and visibility threshold, and
                    // it is created once at this position.
                    val packed = (target.value as Offset).packedValue
                    val initial = Offset(packed)
                    val threshold = MagnifierDefaults.visibilityThreshold
                    val thresholdOffset = Offset(threshold)
                    val converter = MagnifierDefaults.converter
                    animatableValue = Animatable(initial, converter, thresholdOffset, 8)
                    composer.updateRememberedValue(animatableValue)
                }
                composer.end(false)
                val animatable = animatableValue as Animatable
                val unit = UnitValue.instance
                // MagnifierAnimation gets both the derived target and the animatable. Its key is
                // the constant unit value, so ordinary recomposition does not relaunch the effect.
                RuntimeFunctions.launchedEffect(MagnifierAnimation(target, animatable, null), composer, unit)
                val animationState = animatable.state
                composer.end(false)
                composer.startReplaceableGroup(1227294510)
                // The reader lambda is rebuilt only when the animation state object changes. The
                // modifier builder receives a function that reads the animated value, not a
                // snapshot of the value.
                val stateChanged = composer.changed(animationState)
                var readerValue = composer.rememberedValue()
                if (stateChanged || readerValue === empty) {
                    readerValue = StateLambdas(animationState, 3)
                    composer.updateRememberedValue(readerValue)
                }
                val readAnimatedValue = readerValue as Callback0
                composer.end(false)
                // The callback in first turns the reader into the final modifier. Its result must
                // be a Modifier, or the cast fails.
                val modifier = (first as Callback1).invoke(readAnimatedValue) as Modifier
                composer.end(false)
                modifier
            }
            2 -> {
                // This branch applies one font span: p1 is the style, and p2 and p3 are the start
                // and end offsets within the Spannable held in first.
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                // Missing style fields fall back before resolving: weight to FontWeight.normal,
                // style to value 0 and synthesis to value 1. For example, a span style with only a
                // family set calls the resolver with that family, normal weight, FontStyle(0) and
                // FontSynthesis(1).
                val fontWeight = weight ?: FontWeight.normal
                val style = spanStyle.fontStyle
                val styleValue = if (style != null) style.value else 0
                val fontStyle = FontStyle(styleValue)
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val fontSynthesis = FontSynthesis(synthesisValue)
                // The resolver in second must return a Typeface. The font family is passed through
                // as it is, even when it is null.
                val typeface = (second as Callback4).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                val span = FontSpan(typeface, 1)
                (first as Spannable).setSpan(span, start, end, 33)
                UnitValue.instance
            }
            3 -> {
                // This branch draws one offer card inside a column scope, with the
                // OfferResponseItem in first and the reward, a nullable Double, in second.
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: reuse the previous content.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    // fillMaxSize is the base of the outer box, the first row and the text column,
                    // so all three try to fill their parent. The box also adds a padding of 10.
                    val fillMaxSize: FillElement = Sizes.fillMaxSize
                    val padding = 10f
                    val boxModifier = Paddings.padding(fillMaxSize, padding)
                    // Each layout in this branch repeats one sequence: open the layout and node
                    // groups, check the applier, create a node when inserting or reuse the
                    // existing one, then set the measure policy, local map and key hash before
                    // running the materialized modifier content.
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val nodeFactory = NodeProperties.factory
                    val boxContent = Layouts.materializerOf(boxModifier)
                    // The applier check is computed once and reused for every nested node in this
                    // branch. If it fails, invalidApplier is called and a NullPointerException is
                    // thrown, stopping composition.
                    val validApplier = composer.applier is Applier
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, boxLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs. This avoids a redundant node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // invokeMaterialized attaches the box's modifier content and leaves the box's
                    // groups and node open. They stay open until the matching endGroups calls at
                    // the end of this branch.
                    ComposerHelpers.invokeMaterialized(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                    val centerVertically = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val startArrangement = Arrangements.start
                    // The row lays its children out from the start and centers them vertically.
                    val rowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowContent = Layouts.materializerOf(fillMaxSize)
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, rowPolicy)
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposerHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                    val smallGap = 2f
                    Spacers.spacer(composer, Sizes.width(modifierCompanion, smallGap))
                    val offer = first as OfferResponseItem
                    // The logo is loaded from offer.logo into an area 72 high and 70 wide, clipped
                    // to rounded corners of 12. Shared placeholders show while it loads and if
                    // loading fails.
                    RemoteImages.remoteImage(
                        offer.logo,
                        Clips.clip(Sizes.width(Sizes.height(modifierCompanion, 72f), 70f), RoundedCorners.rounded(12)),
                        ImagePlaceholders.loading,
                        ImagePlaceholders.error,
                        composer
                    )
                    Spacers.spacer(composer, Sizes.width(modifierCompanion, 20f))
                    composer.startReplaceableGroup(-483455358)
                    // The text column stacks the title, a spacer and the reward row from the top,
                    // aligned to the start.
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnContent = Layouts.materializerOf(fillMaxSize)
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                    val title = StringFunctions.trimmedBy(offer.name, ".")
                    // The title is drawn at 23 sp in titleColor with a font loaded from a
                    // resource. The amount text below uses the same font at 18 sp in amountColor.
                    val titleStyle = TextStyle(
                        Color.titleColor,
                        MaterialFunctions.sp(23),
                        null,
                        FontFamilies.fontFamilyOf(ResourceFunctions.font(2131296260, null, 14)),
                        16777180
                    )
                    Texts.text(
                        title, Paddings.padding(modifierCompanion, 0.0f, 4f, 1), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                    )
                    // This vertical gap reuses padding, so changing padding moves both the outer
                    // inset and the gap above the reward row.
                    Spacers.spacer(composer, Sizes.height(modifierCompanion, padding))
                    val fullWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0f)
                    composer.startReplaceableGroup(693286680)
                    val rewardRowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rewardKeyHash = composer.compoundKeyHash
                    val rewardLocals = composer.currentLocalMap()
                    val rewardContent = Layouts.materializerOf(fullWidth)
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, rewardRowPolicy)
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, rewardLocals)
                    if (composer.inserting || composer.rememberedValue() != rewardKeyHash) {
                        ComposerHelpers.updateKeyHash(rewardKeyHash, composer, rewardKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, rewardContent, SkippableUpdater(composer), composer, 2058660585)
                    // The reward row shows a 24 by 24 icon from a drawable resource, then a gap 6
                    // wide, then the amount.
                    Images.image(
                        Painters.painterResource(2131231017, composer), "Telegram Logo",
                        Sizes.size(modifierCompanion, 24f), null, null, 0.0f, null, composer, 440, 120
                    )
                    Spacers.spacer(composer, Sizes.width(modifierCompanion, 6f))
                    val amountModifier = Paddings.padding(modifierCompanion, 0.0f, smallGap, 1)
                    val reward = second as Double?
                    // The reward is shown multiplied by 1000, or 0 when missing.
                    val amount: Number = if (reward != null) reward * 1000 else 0
                    // For a reward of 1.25 the Double product 1250.0 is shown as "1250.0". For a
                    // null reward the Int 0 is shown as "0", without a decimal part.
                    Texts.text(
                        amount.toString(), amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(
                            Color.amountColor,
                            MaterialFunctions.sp(18),
                            null,
                            FontFamilies.fontFamilyOf(ResourceFunctions.font(2131296260, null, 14)),
                            16777180
                        ),
                        composer, 48, 0, 65532
                    )
                    // Four endGroups calls close, innermost first, the reward row, the text
                    // column, the first row and the outer box. Adding or removing a layout above
                    // needs a matching change here, or the composer groups become unbalanced.
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                }
                UnitValue.instance
            }
            4 -> {
                // This branch draws a screen body over a gradient, with the ScreenState in first
                // and the NavController in second.
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in the offer card. When the flags report unchanged
                // input and skipping is allowed, the previous content of the whole group is
                // reused.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(733328855)
                    val modifierCompanion = ModifierCompanion.instance
                    val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val nodeFactory = NodeProperties.factory
                    val boxContent = Layouts.materializerOf(modifierCompanion)
                    val validApplier = composer.applier is Applier
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, boxLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                    val fillMaxSize: FillElement = Sizes.fillMaxSize
                    // Four ARGB colors feed a vertical gradient that fills the box. The array
                    // starts with nulls, and every slot is filled before listOf reads it.
                    val gradientColors = arrayOfNulls<Color>(4)
                    val firstColor = Colors.fromArgb(4294964762L)
                    gradientColors[0] = Color(firstColor)
                    val secondColor = Colors.fromArgb(4292409667L)
                    gradientColors[1] = Color(secondColor)
                    val thirdColor = Colors.fromArgb(4289789550L)
                    gradientColors[2] = Color(thirdColor)
                    val fourthColor = Colors.fromArgb(4292016455L)
                    gradientColors[3] = Color(fourthColor)
                    // The gradient box is emitted before the column, so it sits beneath the column
                    // inside the outer box, which stacks its children in order.
                    Boxes.box(
                        FoundationModifiers.background(fillMaxSize, Gradients.verticalGradient(Lists.listOf(gradientColors), 0.0f, 14)),
                        composer,
                        6
                    )
                    val horizontalPadding = 16f
                    // The content is inset by one padding call, using horizontalPadding twice and
                    // 42, on top of fillMaxSize. A second padding call with 0 and 12 wraps that.
                    val contentModifier = Paddings.padding(
                        Paddings.padding(fillMaxSize, horizontalPadding, 42f, horizontalPadding, 0.0f, 8),
                        0.0f,
                        12f,
                        1
                    )
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnContent = Layouts.materializerOf(contentModifier)
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                    val screenState = first as ScreenState
                    // The header and the details section read the same screenState. The details
                    // section also receives the NavController held in second.
                    Headers.header(screenState, composer, 8)
                    Spacers.spacer(composer, Sizes.height(modifierCompanion, 20f))
                    ResourceFunctions.detailsSection(second as NavController, screenState, composer, 72)
                    // Two endGroups calls close the column first and then the outer box.
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                }
                UnitValue.instance
            }
            5 -> {
                // This branch draws a title and two buttons centered in a column, with the two
                // click callbacks in first and second.
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    val fillMaxSize: FillElement = Sizes.fillMaxSize
                    val padding = 8f
                    // The value 8 in padding is used both for this column's inset and as the
                    // padding around each button.
                    val columnModifier = Paddings.padding(fillMaxSize, padding, 0.0f, padding, 0.0f, 10)
                    val centerArrangement = Arrangements.center
                    val centerHorizontally = Alignments.centerHorizontally
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = Columns.columnMeasurePolicy(centerArrangement, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val nodeFactory = NodeProperties.factory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    val validApplier = composer.applier is Applier
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, columnLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                    val titlePadding = 4f
                    Texts.text(
                        "Watch Ad to Start Game",
                        Paddings.padding(modifierCompanion, titlePadding, 0.0f, titlePadding, 0.0f, 10), 0L, MaterialFunctions.sp(20),
                        null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0,
                        131028
                    )
                    Spacers.spacer(composer, Sizes.height(modifierCompanion, 12f))
                    val fullWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0f)
                    composer.startReplaceableGroup(693286680)
                    // The button row is centered horizontally and aligned to the top.
                    val rowPolicy = Rows.rowMeasurePolicy(centerArrangement, Alignments.top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowContent = Layouts.materializerOf(fullWidth)
                    if (!validApplier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, rowPolicy)
                    RuntimeFunctions.applyUpdate(setLocalMap, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposerHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(1069201939)
                    val onFirstClick = first as Callback0
                    // changedInstance compares the callback by identity. A new lambda instance
                    // from the caller rebuilds the remembered click wrapper; otherwise the cached
                    // wrapper is reused.
                    val firstChanged = composer.changedInstance(onFirstClick)
                    var firstHandler = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (firstChanged || firstHandler === empty) {
                        // The two click wrappers differ only in the variant number passed: 13 here
                        // and 14 for the second button.
                        firstHandler = CallbackLambdas(onFirstClick, 13)
                        composer.updateRememberedValue(firstHandler)
                    }
                    val firstButtonClick = firstHandler as Callback0
                    composer.end(false)
                    // Both buttons get the same padding. The primary label goes first and the
                    // secondary label second.
                    MaterialFunctions.button(
                        firstButtonClick, Paddings.padding(modifierCompanion, padding), false, null, null, null, null,
                        null, null, ButtonLabels.primary, composer, 805306416, 508
                    )
                    composer.startReplaceableGroup(1069202191)
                    val onSecondClick = second as Callback0
                    val secondChanged = composer.changedInstance(onSecondClick)
                    var secondHandler = composer.rememberedValue()
                    if (secondChanged || secondHandler === empty) {
                        secondHandler = CallbackLambdas(onSecondClick, 14)
                        composer.updateRememberedValue(secondHandler)
                    }
                    val secondButtonClick = secondHandler as Callback0
                    composer.end(false)
                    MaterialFunctions.button(
                        secondButtonClick, Paddings.padding(modifierCompanion, padding), false, null, null, null, null,
                        null, null, ButtonLabels.secondary, composer, 805306416, 508
                    )
                    // Two endGroups calls close the button row first and then the column.
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                }
                UnitValue.instance
            }
            else -> {
                p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-353972293)
                // When first is null, IndicationDefaults.fallback is used. The chosen factory's
                // instance is remembered for the interaction source held in second.
                val indication = first as IndicationFactory?
                val instance = (indication ?: IndicationDefaults.fallback).rememberInstance(second as InteractionSource, composer)
                composer.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when the instance changes, so recomposing
                // with the same instance returns the same modifier object.
                val instanceChanged = composer.changed(instance)
                var modifierValue = composer.rememberedValue()
                if (instanceChanged || modifierValue === ComposerCompanion.empty) {
                    modifierValue = IndicationModifier(instance)
                    composer.updateRememberedValue(modifierValue)
                }
                composer.end(false)
                val indicationModifier = modifierValue as IndicationModifier
                // This closes the outer group opened at the start of the branch, after the inner
                // remember group has closed.
                composer.end(false)
                indicationModifier
            }
        }
    }
}
