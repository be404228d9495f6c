/*
 * One ActionHandler class picks one of many small bodies by the integer kind: kinds 0 to 21 each
 * have a body, and every other value runs the final fallback. Each body casts the captured target,
 * and p1 where it uses it, to the type it expects, so a kind paired with the wrong target fails
 * with a ClassCastException. The bodies cover future completion, traversal control, pruning
 * registry entries, color conversion, resizing glow effects, border drawing and toString helpers.
 * Results differ by kind: Unit, Boolean, TraversalResult, SizeValue, ColorValue, Delegate, String
 * or whatever withContent returns. Shared state lives in the targets and in the static
 * OnceFlag.flag and ProgressHolder fields.
 */
package app.dispatch

import errors.UnsupportedTypeException

import app.invite.InviteOperation

import graphics.ColorValue
import graphics.NativePath
import graphics.ObserverKey
import graphics.RectShape
import graphics.RoundedShape
import graphics.ShapeOutline

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import jobs.FutureHolder

import input.DragEvent
import input.DragUtils
import input.PendingRequest
import input.TraversalNode

import layout.Disposable
import layout.NodeRegistry
import layout.ScrollAction

import node.LayerCommitCallbacks
import node.LayoutLayer
import node.LayoutMeasurer
import node.NodeState
import node.NodeUtils
import node.TraversalResult

import platform.OnceFlag
import platform.OwnerView
import platform.PathDrawLambda
import platform.PlatformLink

import cache.StateCache

import animation.NodeChain
import animation.PointerSample

import widgets.BorderCache
import widgets.BoundsObserver
import widgets.BoundsObserverLocal
import widgets.DrawDefaults
import widgets.PainterHolder
import widgets.RoundedBorderDraw
import widgets.Scroller
import widgets.SizeHolder

import collections.SelfReferencingCollection
import collections.SelfReferencingMap

import viewport.ScrollHolder

import scrolling.ScrollArgs
import scrolling.ScrollEvent
import scrolling.ScrollUtils

import storage.ProgressError
import storage.ProgressHolder

import action.ActionHandler
import action.DoubleArgAction

import app.filters.FilterEntry

import effects.Delegate

import signals.Resumer

import sizing.SizeConversions

import units.Dimensions
import units.SizeValue

import queues.RunnableList

import draw.CachedDrawContext

import coords.OffsetUtils

import geometry.PackedOffset
import geometry.RoundedBox
import geometry.SizeUtils

import colorspace.ColorSpaceCatalog
import colorspace.ColorSpaceModel

import paint.SolidStyle
import paint.StrokeStyle

import ranges.RangeUtils

import corners.CornerMath

import shapes.ItemUtils
import shapes.SizeFactory

// Several small lambdas merged into one class; kind selects which body runs.
class DispatchLambda(val target: Any, val kind: Int) : ActionHandler {
    /**
     * Kinds 0, 10, 11, 12 and 15 ignore p1 entirely; callers may pass anything there.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as StreamHolder).isClosed = true
                Unit
            }
            1 -> {
                // A null cause means normal completion, and then the future must already be done,
                // or require throws IllegalArgumentException.
                val error = p1 as Throwable?
                val holder = target as FutureHolder
                if (error == null) {
                    require(holder.future.isDone)
                } else if (error is CancellationException) {
                    holder.future.cancel(true)
                } else {
                    // The failure is unwrapped one level: a wrapper whose cause is an IOException
                    // fails the future with that IOException, while an exception with no cause
                    // fails it with itself.
                    holder.future.fail(error.cause ?: error)
                }
                Unit
            }
            2 -> {
                val node = p1 as TraversalNode
                // The first node asking for cancellation sets the shared BooleanRef to false and
                // stops the walk, so the caller can read element afterwards to learn whether the
                // traversal was cut short.
                if (node.cancelRequested) {
                    (target as Ref.BooleanRef).element = false
                    TraversalResult.CancelTraversal
                } else {
                    TraversalResult.ContinueTraversal
                }
            }
            3 -> {
                val error = p1 as Throwable?
                val request = target as PendingRequest
                request.handler?.cancel(error)
                // Clearing the handler after cancelling means a repeated call finds null and does
                // nothing.
                request.handler = null
                Unit
            }
            4 -> {
                val entry = p1 as MutableMap.MutableEntry<Any?, Disposable>
                val key = entry.key
                val disposable = entry.value
                val registry = target as NodeRegistry
                val index = registry.indexMap.indexOf(key)
                // Returns true and disposes the value when the key has no live index: with size 3,
                // index 3 or a missing key (index -1) disposes, while index 0 to 2 keeps the entry
                // and returns false.
                if (index < 0 || index >= registry.size) { disposable.dispose(); true } else false
            }
            5 -> {
                val state = p1 as NodeState
                if (state.isValid) {
                    // Dirty data is cleaned before its children are read, so the entries
                    // registered below reflect current state.
                    if (state.data().dirty) { state.clean() }
                    val it = state.data().children.entries.iterator()
                    val measurer = target as LayoutMeasurer
                    while (it.hasNext()) {
                        val (key, value) = it.next()
                        // Every child entry of the state is registered against the state's own
                        // root.
                        measurer.add(key, value, state.root())
                    }
                    // Walk up the parents until the owner's root is reached
                    var current = state.root().parent
                    while (true) {
                        // The parent chain must reach the owner's root; a null parent before that
                        // point throws NullPointerException.
                        current!!
                        if (current == measurer.owner.root()) break
                        // Each ancestor below the owner's root adds all of its child keys, each
                        // with the depth computed for that ancestor and key.
                        for (key in measurer.children(current).keys) measurer.add(key, measurer.depth(current, key), current)
                        current = current.parent
                    }
                }
                Unit
            }
            // Always returns true after appending the entry.
            6 -> { (target as RunnableList).add(p1 as FilterEntry); true }
            7 -> {
                val scopeName = p1 as ObserverKey
                val holder = target as LayoutLayer
                // While attached, reads made inside update are observed so the layer re-runs
                // update on change; a detached layer is not observed and is marked as skipped
                // instead.
                if (holder.owner.isAttached()) {
                    val obs = (NodeUtils.requireOwner(holder.owner) as OwnerView).snapshotObserver
                    obs.observe(holder, LayerCommitCallbacks.layerChanged) { holder.update(scopeName) }
                    holder.drawSkipped = false
                } else { holder.drawSkipped = true }
                Unit
            }
            8 -> {
                val key = p1
                val map = target as StateCache
                val byKey = map.states[key]
                // A key with no stored state yields a SizeValue packed as 0L rather than null.
                SizeValue(if (byKey != null) (byKey.value as SizeValue).packed else 0L)
            }
            9 -> {
                val pos = p1 as PointerSample
                // Lightness and alpha are clamped to 0..1 and both chroma axes to -0.5..0.5 before
                // building a lab color, so lightness 1.3 becomes 1.0 and chromaA -0.7 becomes
                // -0.5; the result is then converted into the target's color space.
                val color = ColorValue.convert(
                    ShapeOutline.color(
                        RangeUtils.clamp(pos.lightness, 0.0f, 1.0f),
                        RangeUtils.clamp(pos.chromaA, -0.5f, 0.5f),
                        RangeUtils.clamp(pos.chromaB, -0.5f, 0.5f),
                        RangeUtils.clamp(pos.alpha, 0.0f, 1.0f),
                        ColorSpaceCatalog.lab
                    ),
                    target as ColorSpaceModel
                )
                ColorValue(color)
            }
            // Wraps the target in a new Delegate with a fixed code; p1 is not used.
            10 -> Delegate(target as PlatformLink, 7)
            11 -> {
                // The flag is static, so only the first call in the whole process posts to its
                // Resumer; every later call, on any instance, does nothing.
                if (OnceFlag.flag.compareAndSet(false, true)) (target as Resumer).post(Unit)
                Unit
            }
            12 -> Delegate(target as NodeChain, 8)
            13 -> {
                val size = (p1 as SizeValue).packed
                val value = SizeConversions.toSize(size)
                val that = target as SizeHolder
                // containerSize is always overwritten, but the glows are resized only when the new
                // value differs.
                val sizeChanged = !SizeUtils.isSame(value, that.containerSize)
                that.containerSize = (value)
                if (sizeChanged) {
                    // The packed size holds one value in the high 32 bits and one in the low 32
                    // bits: 0x0000006400000032 gives pad 100 and stretch 50.
                    val pad = (size shr 32).toInt()
                    val stretch = (size and 4294967295L).toInt()
                    that.topGlow.setSize(pad, stretch)
                    that.bottomGlow.setSize(pad, stretch)
                    // Left and right glows receive the two values swapped compared with top and
                    // bottom.
                    that.leftGlow.setSize(stretch, pad)
                    that.rightGlow.setSize(stretch, pad)
                    that.topGlowInverse.setSize(pad, stretch)
                    that.bottomGlowInverse.setSize(pad, stretch)
                    that.leftGlowInverse.setSize(stretch, pad)
                    that.rightGlowInverse.setSize(stretch, pad)
                }
                // Effects are refreshed and overscroll invalidated only after all eight glows have
                // their new size.
                if (sizeChanged) { that.refreshEffects(); that.invalidateOverscroll() }
                Unit
            }
            14 -> {
                val scope = p1 as CachedDrawContext
                val ref = target as PainterHolder
                // A border width equal to zero keeps a one-pixel stroke; otherwise the width is
                // scaled by density and rounded up.
                var strokeLimit = 1.0f
                // A negative scaled width or an empty size draws nothing.
                if (scope.density() * ref.borderWidth >= 0.0f && SizeUtils.minDimension(scope.params.size()) > 0.0f) {
                    if (!Dimensions.areEqual(ref.borderWidth, 0.0f)) {
                        strokeLimit = ceil(scope.density() * ref.borderWidth)
                    }
                    // The stroke never gets wider than half of the smaller side
                    val minDim = SizeUtils.minDimension(scope.params.size())
                    // Density 2.5 and width 1.5 give ceil(3.75) = 4; with a smaller side of 5 the
                    // cap is ceil(2.5) = 3, so strokeWidth is 3 and halfStroke is 1.5.
                    val strokeWidth = Math.min(strokeLimit, ceil(minDim / 2f))
                    val halfStroke = strokeWidth / 2f
                    val off = OffsetUtils.offset(halfStroke, halfStroke)
                    val insetSize = SizeFactory.size(
                        SizeUtils.width(scope.params.size()) - strokeWidth,
                        SizeUtils.height(scope.params.size()) - strokeWidth
                    )
                    // When two strokes exceed the smaller side (6 > 5 in the example above) the
                    // border covers the whole shape and is filled instead of stroked.
                    val full = 2f * strokeWidth > SizeUtils.minDimension(scope.params.size())
                    val outline = ref.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                    if (outline is RoundedShape) {
                        val brush = ref.brush
                        val roundRect = outline.rrect
                        // A simple rounded rect is drawn by RoundedBorderDraw using only the
                        // top-left radius.
                        if (ItemUtils.isSimple(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(0, 0, strokeWidth, 0.0f, 30)
                            scope.withContent(RoundedBorderDraw(full, brush, radius, halfStroke, strokeWidth, off, insetSize, stroke))
                        } else {
                            // The border cache and its path are created once and reused on later
                            // draws; reset clears the previous frame's contents before the outer
                            // rect is added.
                            if (ref.borderCache == null) {
                                ref.borderCache = BorderCache()
                            }
                            val borderCache = ref.borderCache!!
                            var path = borderCache.path
                            if (path == null) {
                                path = ShapeOutline.newPath()
                                borderCache.path = path
                            }
                            val nativePath = path as NativePath
                            nativePath.internalPath.reset()
                            nativePath.addRoundRect(roundRect)
                            if (!full) {
                                // Cut out the inner rounded rect so only the border ring stays
                                val inner = ShapeOutline.newPath()
                                val innerWidth = roundRect.width() - strokeWidth
                                val innerHeight = roundRect.height() - strokeWidth
                                // Each inner corner radius is shrunk by strokeWidth, and the inner
                                // box starts at strokeWidth on both axes with the outer width and
                                // height reduced by strokeWidth.
                                val topLeft = CornerMath.shrink(roundRect.topLeftRadius, strokeWidth)
                                val topRight = CornerMath.shrink(roundRect.topRightRadius, strokeWidth)
                                val bottomLeft = CornerMath.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRight = CornerMath.shrink(roundRect.bottomRightRadius, strokeWidth)
                                inner.addRoundRect(RoundedBox(strokeWidth, strokeWidth, innerWidth, innerHeight, topLeft, topRight, bottomRight, bottomLeft))
                                nativePath.combine(nativePath, inner, 0)
                            }
                            scope.withContent(PathDrawLambda(7, nativePath, brush))
                        }
                    } else {
                        if (outline !is RectShape) {
                            // Only rounded and rectangular outlines are supported; any other
                            // outline type throws.
                            throw UnsupportedTypeException(13)
                        }
                        val brush2 = ref.brush
                        // A full border is a solid fill over the whole size at zero offset;
                        // otherwise a stroke is offset by half the stroke width and drawn at the
                        // inset size.
                        val offX = if (full) PackedOffset.ZERO else off
                        val size5 = if (full) scope.params.size() else insetSize
                        val style = if (full) SolidStyle else StrokeStyle(0, 0, strokeWidth, 0.0f, 30)
                        scope.withContent(InviteOperation(brush2, style, 2, offX, size5))
                    }
                } else {
                    scope.withContent(DrawDefaults.none)
                }
            }
            15 -> {
                val holder = target as Scroller
                // Clicks are forwarded only while enabled.
                if (holder.enabled) holder.onClick.invoke()
                Unit
            }
            16 -> {
                val scrollAction = p1 as ScrollAction
                val holder = target as BoundsObserver
                if (holder.attached) {
                    // attached is read again after onPositioned runs, so the local handler is
                    // fetched only if the observer is still attached; a missing handler is
                    // skipped.
                    holder.onPositioned.invoke(scrollAction)
                    val strength = if (holder.attached) { holder.currentValue(BoundsObserverLocal.key) as ActionHandler? } else null
                    strength?.invoke(scrollAction)
                }
                Unit
            }
            17 -> {
                // An element that is the collection itself, compared by identity, prints as a
                // placeholder, so a collection that contains itself does not recurse into its own
                // toString.
                if (p1 === target as SelfReferencingCollection) "(this Collection)" else p1.toString()
            }
            18 -> {
                val entry = p1 as MutableMap.MutableEntry<Any?, Any?>
                val key = entry.key
                val map = target as SelfReferencingMap
                // Key and value are each replaced by the placeholder when identical to the map, so
                // an entry (map, 5) prints "(this Map)=5"; a null key prints "null".
                val s_key = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=').toString()
                val v = entry.value
                s_key + (if (v !== map) v.toString() else "(this Map)")
            }
            19 -> {
                val it = p1 as DragEvent
                val px = DragUtils.positionChange(it, false)
                (target as DoubleArgAction).invoke(it, PackedOffset(px))
                // The event is consumed only after the handler has received the position change.
                it.consume()
                Unit
            }
            20 -> {
                val scrollAction = p1 as ScrollAction
                val holder = target as ScrollHolder
                holder.controller.lastAction = scrollAction
                Unit
            }
            21 -> { ScrollUtils.assign(p1 as ScrollEvent, (target as ScrollArgs).value); Unit }
            else -> {
                // This branch runs for every kind not listed above; an error is published only if
                // present.
                val error = p1 as Throwable?
                if (error != null) { (target as ProgressHolder).status.publish(ProgressError(error)) }
                // The file's path is removed from the active set under the shared lock on both
                // success and failure.
                synchronized(ProgressHolder.LOCK) { ProgressHolder.activePaths.remove((target as ProgressHolder).file().absolutePath) }
                Unit
            }
        }
    }
}
