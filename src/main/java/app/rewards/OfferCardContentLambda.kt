/*
 * Draws a full-size row of icon buttons, one per entry in source, each entry read as a drawable
 * resource id. invoke first applies the same skip test as the item lambdas, then remembers a
 * selected-tab MutableIntState seeded from kind. The row and each box follow one node sequence:
 * start a reusable node, create or reuse it, apply measure policy, local map and key hash, then
 * run the modifier's materialized content. A tap runs NavigationLambda with kind 0, which writes
 * the entry's index into the shared state and navigates, and the next composition redraws the
 * highlight from that state. The endGroups and end calls close what each iteration and the row
 * opened.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.rewards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import app.theme.AppColors
import collections.Painters
import composer.ComposerHelpers
import foundation.FoundationModifiers
import layout.Boxes
import layout.Paddings
import layout.Rows
import layout.Sizes
import material.MaterialFunctions
import measure.Layouts
import node.NodeProperties
import runtime.Applier
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.RuntimeFunctions
import runtime.SkippableUpdater

class OfferCardContentLambda(
    private val kind: Int,
    private val source: List<*>,
    private val horizontalPadding: Int,
    private val navController: NavController?,
) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is cast but never read, and all three casts still throw ClassCastException when the
        // caller passes other types.
        val cardScope = p1 as ColumnScope
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // Same test as in the item lambdas: 0x10 under mask 0x51 together with composer.isSkipping() draws
        // nothing.
        if ((changed and 0x51) == 0x10 && composer.isSkipping()) {
            // skipToGroupEnd skips the rest of this group, so on that pass selectedIndex is
            // neither read nor seeded.
            composer.skipToGroupEnd()
        } else {
            // Remembered selected tab, starting at the index given on construction
            composer.startReplaceableGroup(1640928673)
            var navState = composer.rememberedValue()
            // kind is used only while the slot holds ComposerCompanion.empty. After that the stored value is
            // reused, so a later kind is ignored.
            if (navState === ComposerCompanion.empty) {
                // With kind 1 and no tap yet, the second icon starts with the black background and
                // white tint.
                navState = mutableIntStateOf(kind)
                composer.updateRememberedValue(navState)
            }
            val selectedIndex = navState as MutableIntState
            // This end(false) closes the group opened for the remembered state before the row's
            // groups begin.
            composer.end(false)
            // The row fills the available space, spreads its boxes evenly and centres them
            // vertically.
            val mod: FillElement = Sizes.fillMaxSize
            composer.startReplaceableGroup(693286680)
            val outerWrapper = Rows.rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            // Key hash, local map, factory and modifier materializer are read before the node
            // starts and are applied to it just below.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val factory = NodeProperties.factory
            val content = Layouts.materializerOf(mod)
            // This is read once and reused by both nested boxes in every iteration. If it is
            // false, RuntimeFunctions.invalidApplier() runs and the lambda stops with a throw.
            val hasApplier = composer.applier is Applier
            if (!hasApplier) {
                RuntimeFunctions.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // inserting chooses between createNode and useNode. The applyUpdate calls run either way,
            // and the key hash is written only when inserting is set or rememberedValue() differs.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The order stays fixed: measure policy, then local map, then key hash, then the
            // materialized modifier content.
            RuntimeFunctions.applyUpdate(NodeProperties.setMeasurePolicy, composer, outerWrapper)
            RuntimeFunctions.applyUpdate(NodeProperties.setLocalMap, composer, localMap)
            val setCompositeKeyHash = NodeProperties.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposerHelpers.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposerHelpers.invokeMaterialized(0, content, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(1640928802)
            // One clickable icon per entry; the selected one is highlighted
            source.forEachIndexed { index, item ->
                val iconRes = (item as Number).toInt()
                // The outer box (full width, 70 high), the button box (52) and the icon (28) all
                // build from this bare Modifier.
                val mod1 = Modifier
                val boxModifier = FoundationModifiers.background(
                    Rows.childModifier(Paddings.padding(Sizes.height(Sizes.fillMaxWidth(mod1, 1.0f), 70f), 0.0f, horizontalPadding.toFloat(), 1)),
                    AppColors.barBackground,
                    RectangleShape,
                )
                val boxAlignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                // nodeFactory is also used to create the inner button node further down.
                val nodeFactory = NodeProperties.factory
                val boxContent = Layouts.materializerOf(boxModifier)
                if (!hasApplier) {
                    RuntimeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // These setter references are reused for the inner button box in the same
                // iteration.
                val setMeasurePolicy = NodeProperties.setMeasurePolicy
                RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeProperties.setLocalMap
                RuntimeFunctions.applyUpdate(setLocalMap, composer, boxLocalMap)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposerHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                // The clickable built next navigates only for the first four entries, since
                // NavigationLambda maps just values 0 to 3 to routes. A fifth icon is still
                // highlighted when tapped.
                ComposerHelpers.invokeMaterialized(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                // The click lambda captures this entry's index, so a tap stores that index in
                // selectedIndex and then navigates by it.
                val modifier = FoundationModifiers.clickable(Sizes.size(mod1, 52f), MutableInteractionSource(), null, false, null, NavigationLambda(index, navController, selectedIndex, 0), 28)
                // Selected gets a black background and white tint; the others transparent and black.
                val background = if (selectedIndex.intValue == index) Color.Black else Color.Transparent
                // RoundedCornerShape(32) takes a percent of the size, so the 52 button gets
                // corners of about 16.6.
                val buttonModifier = FoundationModifiers.background(modifier, background, RoundedCornerShape(32))
                val buttonAlignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val buttonPolicy = Boxes.rememberBoxMeasurePolicy(buttonAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val buttonKeyHash = composer.compoundKeyHash
                val buttonLocalMap = composer.currentLocalMap()
                val buttonContent = Layouts.materializerOf(buttonModifier)
                // This uses the flag cached before the loop, so the applier is not checked again
                // for each box.
                if (!hasApplier) {
                    RuntimeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.applyUpdate(setMeasurePolicy, composer, buttonPolicy)
                RuntimeFunctions.applyUpdate(setLocalMap, composer, buttonLocalMap)
                if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                    ComposerHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                ComposerHelpers.invokeMaterialized(0, buttonContent, SkippableUpdater(composer), composer, 2058660585)
                // iconRes is the entry cast to Number, so a non-numeric entry in source would
                // already have thrown before this point.
                val painter = Painters.painterResource(iconRes, composer)
                val mod3 = Sizes.size(mod1, 28f)
                val tint = if (selectedIndex.intValue == index) Color.White else Color.Black
                MaterialFunctions.icon(painter, null, mod3, tint, composer, 440, 0)
                // There is one closing call for each box opened in this iteration. The call after
                // the loop closes the outer container.
                ComposerHelpers.endGroups(composer, false, true, false, false)
                ComposerHelpers.endGroups(composer, false, true, false, false)
            }
            // After the last icon, this closes the row's content and passes a different set of
            // flags from the per-box calls.
            ComposerHelpers.endGroups(composer, false, false, true, false)
            // Dropping this end or the call above would leave the composer's groups unbalanced for
            // the caller.
            composer.end(false)
        }
        // Unit is returned in both the skipped case and the drawn case.
        return Unit
    }
}
