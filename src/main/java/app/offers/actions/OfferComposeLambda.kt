/*
 * Two-argument function object whose branch is picked by mode and whose four untyped fields are
 * cast to different types in each branch. Mode 0 emits a centred column with the home content
 * above the nav bar, mode 1 emits a padded card around a watch-ad dialog body, and any other mode
 * parses a zip extended timestamp extra field from a buffered source. In the composable modes p1
 * is the composer and p2 the change flags; in the parse mode p1 is the header id, p2 the data
 * size, and results leave through the Ref holders in second, third and fourth.
 */
package app.offers.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import app.home.HomeContentComposable
import app.navbar.NavBarComposable

import com.solromex.newearnapps.presentation.offerscreen.OfferState

import composer.ComposerHelpers

import java.io.IOException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource

import layout.Columns
import layout.Paddings
import layout.Sizes

import material.MaterialFunctions

import measure.Layouts

import node.NodeProperties

import runtime.Applier
import runtime.ComposerImpl
import runtime.RuntimeFunctions
import runtime.SkippableUpdater

/**
 * mode is fixed at construction; each branch assumes the fields were supplied in its own order and
 * types, and a mismatch fails with ClassCastException.
 */
class OfferComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as ComposerImpl
                // Content is emitted unless (p2 and 0xb) equals 2 and composer.isSkipping() is true.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Column layout emitted directly through the composer
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val constructor = NodeProperties.factory
                    val skippableUpdate = Layouts.materializerOf(modifier)
                    // composer.applier must be an Applier, otherwise RuntimeFunctions.invalidApplier() runs and a
                    // NullPointerException is thrown.
                    if (composer.applier !is Applier) {
                        RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    // A new layout node is created while the composer is inserting, on first
                    // composition of this group; otherwise the existing node is reused and only
                    // the updates below are applied to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.applyUpdate(NodeProperties.setMeasurePolicy, composer, measurePolicy)
                    RuntimeFunctions.applyUpdate(NodeProperties.setLocalMap, composer, localMap)
                    val setCompositeKeyHash = NodeProperties.setCompositeKeyHash
                    // The key hash is written when composer.inserting is set or the stored value differs
                    // from the one read above.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.invokeMaterialized(0, skippableUpdate, SkippableUpdater(composer), composer, 2058660585)
                    // In this mode fourth holds an OfferState, first a NavController, second a HomeViewModel
                    // and third a List.
                    val offerState = (fourth as State<*>).value as OfferState
                    val navController = first as NavController
                    // The two children receive 0.85 and 0.15 through Columns.weight.
                    HomeContentComposable.HomeContent(Columns.weight(modifier, 0.85f), navController, offerState, second as HomeViewModel, composer, 4672)
                    NavBarComposable.NavBar(Columns.weight(modifier, 0.15f), third as List<*>, 0, navController, 0, 0, composer, 4544, 48)
                    ComposerHelpers.endGroups(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Modifiers are chained inside-out: full width first, then a height of 240,
                    // then padding of 16 around the result.
                    val modifier = Paddings.padding(
                        Sizes.height(
                            Sizes.fillMaxWidth(Modifier, 1.0f),
                            240
                        ),
                        16
                    )
                    // With an Int argument RoundedCornerShape takes a percentage, so each corner
                    // is rounded by 24 percent of the shape's shorter side.
                    val shape = RoundedCornerShape(24)
                    MaterialFunctions.card(
                        modifier,
                        shape,
                        null,
                        null,
                        null,
                        RuntimeFunctions.composableLambda(
                            composer,
                            1581550154,
                            WatchAdDialogContent(first as String, second as () -> Unit, third as () -> Unit, fourth as String, 4)
                        ),
                        composer,
                        196614,
                        28
                    )
                }
            }
            else -> {
                // Here the two call arguments are the extra field's header id and its declared
                // data length in bytes, not a composer and flags.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()

                // Only the extended timestamp extra field (0x5455) is read
                if (headerId != 21589) {
                    return
                }

                // At least one byte is needed for the flags byte read below.
                if (dataSize < 1) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }

                val source = first as BufferedSource
                val flags = source.readByte().toInt()
                // remaining counts the bytes after the flags byte, minus four per timestamp the
                // flags announce. Example: dataSize 9 with flags 0x3 leaves 8 - 4 - 4 = 0, so
                // mtime and atime are read; dataSize 5 with the same flags gives -4 and throws.
                var remaining = dataSize - 1
                val hasMtime = (flags and 0x1) == 0x1
                val hasAtime = (flags and 0x2) == 0x2
                val hasCtime = (flags and 0x4) == 0x4
                if (hasMtime) remaining -= 4
                if (hasAtime) remaining -= 4
                if (hasCtime) remaining -= 4

                // Each timestamp is a four-byte little-endian count of seconds, stored multiplied
                // by 1000 as milliseconds; an unset flag leaves its Ref untouched. Bytes beyond
                // those announced, when remaining is above zero, are not read here.
                if (remaining >= 0) {
                    if (hasMtime) {
                        (second as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasAtime) {
                        (third as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasCtime) {
                        (fourth as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }

                } else {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
            }
        }
    }
}
