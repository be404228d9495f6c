/*
 * Supplies image slot content as a four-argument composable lambda whose third and fourth
 * arguments are the composer and the changed flags. Kind 0 shows a progress indicator in the
 * shared progress color. Any other kind emits nothing and only applies the skip check.
 */
package app.offer.screen

import androidx.compose.runtime.Composer
import app.invite.ProgressIndicator
import graphics.ColorTokens
import kotlin.jvm.internal.Lambda

/**
 * Image slot content: kind 0 shows a progress indicator, any other kind shows nothing.
 */
class SubcomposeImageLambda(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(arity), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // The first two arguments are never read, and the skip happens only when the
                // masked flags equal 0x80 and the composer allows it.
                if ((flags and 0x281) == 0x80 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProgressIndicator.show(
                        null,
                        ColorTokens.progressColor,
                        0.0f,
                        0L,
                        0,
                        composer,
                        0x30,
                        0x1d
                    )
                }
            }
            else -> {
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                if ((flags and 0x281) == 0x80 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField val INSTANCE      = SubcomposeImageLambda(4, 0)
        /**
         * This instance has kind 1, so it renders nothing.
         */
        @JvmField val INSTANCE_ALT  = SubcomposeImageLambda(4, 1)
    }
}
