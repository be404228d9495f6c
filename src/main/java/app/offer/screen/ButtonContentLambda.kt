/*
 * Renders a button labelled "GET" as a three-argument composable lambda whose second and third
 * arguments are the composer and the changed flags; the first argument is not read. A text style
 * is built from shared color, size and font helpers and is passed with the label to
 * ButtonComponent.render, and one shared INSTANCE is exposed for reuse.
 */
package app.offer.screen

import androidx.compose.runtime.Composer
import app.invite.ButtonComponent
import app.screen.AppUtilsKt
import fontfamilies.BannerComposable
import graphics.ColorTokens
import kotlin.jvm.internal.Lambda
import textstyle.ButtonTextArgs
import units.GameCardComposable

/**
 * Button content that renders the "GET" label.
 */
class ButtonContentLambda(arity: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // The group is skipped only when the masked changed bits equal 0x10 and the composer
        // allows skipping; otherwise the style and the button are rebuilt on that pass.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val args = ButtonTextArgs(
                ColorTokens.textColor,
                GameCardComposable.textSize(0x16),
                null,
                BannerComposable.fontFamily(
                    AppUtilsKt.font(2131296260, null, 14)
                ),
                16777180
            )

            ButtonComponent.render(
                "GET",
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
                args,
                composer,
                0x6,
                0,
                0xFFFE
            )
        }
    }

    companion object {
        /**
         * This single instance is reused wherever the button content is needed.
         */
        @JvmField val INSTANCE = ButtonContentLambda(3)
    }
}
