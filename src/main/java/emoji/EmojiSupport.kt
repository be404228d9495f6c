/*
 * Returns the process-wide EmojiCompat; EmojiCompat.get throws if it isn't initialised yet.
 */
package emoji

import androidx.emoji2.text.EmojiCompat

object EmojiSupport {
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
