/*
 * Suspending contract: resolveSize may wait before it yields a Size.
 */
package ui.size

interface SizeSource {
    suspend fun resolveSize(): (Size)
}
