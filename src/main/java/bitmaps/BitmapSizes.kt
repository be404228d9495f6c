/*
 * Reports how many bytes back a bitmap's pixels, which can exceed the bytes in use after the
 * bitmap is reconfigured smaller.
 */
package bitmaps

import android.graphics.Bitmap

object BitmapSizes {
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
