/*
 * Helpers that layout code calls around a node: run its modifier content and open the children's
 * group, then close the node's groups in a fixed order when done.
 */
package composer

import runtime.ComposerImpl
import runtime.SkippableUpdater

/** Compiled layout helpers. */
object ComposerHelpers {
    /** Writes the compound key hash to the current node; that needs the Compose runtime's own composer. */
    fun updateKeyHash(keyHash: Int, composer: ComposerImpl, value: Int, setter: Any?): Unit =
        throw UnsupportedOperationException()

    /** Runs the node's modifier [content], then opens the group of its children. */
    fun invokeMaterialized(
        changed: Int,
        content: (SkippableUpdater, ComposerImpl, Int) -> Unit,
        updater: SkippableUpdater,
        composer: ComposerImpl,
        key: Int,
    ) {
        // changed is passed on to content as its third argument unchanged.
        content(updater, composer, changed)
        // Opens only after content has run, so this group holds what follows; it needs a matching
        // end later.
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout's groups, one end per flag (true ends the node). */
    fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Ends run first to fourth, each closing the group opened most recently, so the first flag
        // belongs to the innermost group.
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }
}
