package emojiview

import android.widget.TextView

/** Emoji support for [textView]. */
class TextViewHelper(val textView: TextView)
