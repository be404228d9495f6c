/*
 * Renders parts of the invite code screen from one Compose lambda object, where the kind field
 * picks the content. Kind 1 lays out a full-size column holding a labelled code text in white 22
 * sp. Kind 2 shows the code in bold white 18 sp text with padding. Kind 0 and every other value
 * show the bare code string. Each path takes a scope, the composer and a changed-bits integer from
 * the caller, and skips its content when those bits match and the composer reports skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import composer.ComposerHelpers
import layout.Columns
import layout.Paddings
import layout.Sizes
import measure.Layouts
import node.NodeProperties
import runtime.Applier
import runtime.ComposerImpl
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import text.TextStyle
import texts.Texts

// Composable slot lambdas for the invite code screen; [kind] selects which one runs.
class InviteCodeLambdas(val code: String, val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * Each argument is cast inside its branch, so a wrong type throws ClassCastException and c
     * must be a Number. Unit is returned whichever branch runs.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        when (kind) {
            0 -> {
                // The cast is to a nullable RowScope, so a null a is accepted here, unlike in the
                // else branch.
                a as RowScope?
                val composer = b as ComposerImpl
                // Example: c = 18 gives 18 and 0x11 = 16, so when composer.isSkipping() is true
                // the text is not emitted, while c = 17 keeps 17 and always emits it.
                if (((c as Number).toInt() and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Only kinds 1 and 2 hand off to private helpers, with the changed bits passed on as
            // an Int.
            1 -> invokeSlot1(a as ColumnScope, b as ComposerImpl, (c as Number).toInt())
            2 -> {
                invokeSlot2(a as RowScope, b as ComposerImpl, (c as Number).toInt())
            }
            else -> {
                a as RowScope
                val composer = b as ComposerImpl
                // Example: c = 16 gives 16 and 81 = 16 and can skip, while c = 1 gives 1 and the
                // code text is emitted.
                if (((c as Number).toInt() and 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        return Unit
    }

    private fun invokeSlot1(cardScope: ColumnScope, composer: ComposerImpl, changed: Int) {
        // Example: changed = 18 gives 18 and 81 = 16, so the column is skipped only when
        // composer.isSkipping() is also true.
        if (changed and 81 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The column fills the available size, with children start-aligned and stacked from
            // the top.
            val fillElement: FillElement = Sizes.fillMaxSize
            val horizontalAlignment = Alignment.Start
            val verticalArrangement = Arrangement.Top
            composer.startReplaceableGroup(-483455358)
            // The measure policy, key hash, local map, node factory and materializer are all taken
            // before the node is started, so the updates below can use them.
            val columnMeasurePolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val nodeConstructor = NodeProperties.factory
            val skippableContent = Layouts.materializerOf(fillElement)
            // When composer.applier is not an Applier, RuntimeFunctions.invalidApplier() runs and a
            // NullPointerException is thrown, so nothing below it is emitted.
            if (composer.applier !is Applier) {
                RuntimeFunctions.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When composer.inserting is true, a new node is built from nodeConstructor; otherwise
            // composer.useNode() runs.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The measure policy and local map are pushed to the current node on every pass
            // through this branch.
            RuntimeFunctions.applyUpdate(NodeProperties.setMeasurePolicy, composer, columnMeasurePolicy)
            RuntimeFunctions.applyUpdate(NodeProperties.setLocalMap, composer, localMap)
            val setCompositeKeyHash = NodeProperties.setCompositeKeyHash
            // The hash is written only on the composer.inserting path or when it differs from
            // composer.rememberedValue().
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer content runs only after the node's properties are set, and it gets
            // a changed value of 0.
            skippableContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The label joins a fixed prefix, a newline and the code, so code AB12 appears on a
            // second line below the prefix text.
            Texts.text(
                "Your Invite Code is : \n$code",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle(Color.White, 22.sp, null, FontFamily(Font(2131296257)), 16777180),
                composer,
                0,
                0,
                65534
            )
            // This runs after the text, so it follows every start call made above in this branch.
            ComposerHelpers.endGroups(composer, false, true, false, false)
        }
    }

    private fun invokeSlot2(buttonScope: RowScope, composer: ComposerImpl, changed: Int) {
        if (changed and 81 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The style is rebuilt each time this branch runs, not cached on the instance.
            val textStyle = TextStyle(
                Color.White,
                18.sp,
                FontWeight.Bold,
                FontFamily(Font(2131296257)),
                16777176
            )
            val modifier: Modifier =
                Paddings.padding(Modifier, 16f, 0f, 2)
            // Unlike kinds 0 and 1, this text receives the padded modifier along with the style.
            Texts.text(
                code,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65532
            )
        }
    }
}
