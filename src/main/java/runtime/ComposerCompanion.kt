/*
 * Exposes Composer.Empty, the sentinel compared by identity with rememberedValue to detect an
 * unfilled slot.
 */
package runtime

import androidx.compose.runtime.Composer

object ComposerCompanion {
    /** The value of a remembered slot that holds nothing yet. */
    val empty: Any = Composer.Empty
}
