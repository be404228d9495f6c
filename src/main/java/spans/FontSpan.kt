package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/** A span that draws its text in [typeface]. */
fun FontSpan(typeface: Typeface, kind: Int): Any = TypefaceSpan(typeface)
