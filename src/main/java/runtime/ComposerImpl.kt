/*
 * Declares the composer calls that hand-driven composition code makes: groups, skipping, change
 * checks, remembered slots and node creation. RuntimeFunctions.rememberUpdatedState pairs
 * rememberedValue with updateRememberedValue and treats ComposerCompanion.empty as an unfilled
 * slot.
 */
package runtime

/** The composer that compiled-form code drives by hand. */
interface ComposerImpl {
    val applier: Any?
    val compoundKeyHash: Int
    val inserting: Boolean

    fun startReplaceableGroup(key: Int)

    fun end(isNode: Boolean)

    fun isSkipping(): Boolean

    fun skipToGroupEnd()

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean

    fun changed(value: Int): Boolean

    fun changedInstance(value: Any?): Boolean

    fun currentLocalMap(): Any?

    fun startReusableNode()

    fun createNode(factory: Any?)

    fun useNode()
}
