/*
 * Bridges EmojiCompat's init callback to Compose state, so readers of loaded recompose once
 * loading finishes; a failed load leaves it false.
 */
package emojiview

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/** Sets [loaded] once EmojiCompat has loaded its font, for the handler [owner] that waits on it. */
class InitCallback(private val loaded: MutableState<Boolean>, owner: Any) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}
