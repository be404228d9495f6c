/*
 * Resolves a square size whose side is the larger screen dimension in pixels, read from the
 * context's display metrics on each call. Equality and hashing follow the context.
 */
package ui.size

import android.content.Context

class ScreenDimensionSource(
    val context: Context
) : SizeSource {
    override suspend fun resolveSize(): (Size) {
        val metrics = context.resources.displayMetrics
        // For example, 1080×2400 gives 2400 for both width and height.
        val maxDimension: Int = Math.max(metrics.widthPixels, metrics.heightPixels)
        // The same dimension is used for both width and height.
        val dimension = Dimension(maxDimension)
        return (Size(
            dimension,
            dimension
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenDimensionSource) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
