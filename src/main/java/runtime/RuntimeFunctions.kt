/*
 * Bridges compiled-form code to the Compose runtime. The state factories forward straight to
 * mutableStateOf and derivedStateOf. rememberUpdatedState builds its state once per remembered
 * slot through the ComposerImpl. The scope, effect, applyUpdate and composableLambda entries
 * always throw UnsupportedOperationException. The file-level Suppress lets invalidApplier and
 * updateChangedFlags reach runtime members that would otherwise not be visible from here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Runtime calls of compiled-form code. */
object RuntimeFunctions {
    /** The coroutine scope of the composition; it comes from the Compose runtime's composer. */
    fun createCompositionCoroutineScope(composer: ComposerImpl): CoroutineScope = throw UnsupportedOperationException()

    /**
     * The policy decides what counts as a change; a structural policy treats a write of an equal
     * value as no change.
     */
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun derivedStateOf(calculation: () -> Any?): DerivedState = androidx.compose.runtime.derivedStateOf(calculation)

    /** A remembered state that always holds the latest [value]. */
    fun rememberUpdatedState(value: Any?, composer: ComposerImpl): State<Any?> {
        // On the first composition the slot holds the Empty sentinel, so a new state is stored; on
        // recompositions the same object comes back.
        var state = composer.rememberedValue()
        if (state === ComposerCompanion.empty) {
            state = androidx.compose.runtime.mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        // For example, composing with 3 and then with 4 keeps one state object and leaves it
        // holding 4.
        return (state as MutableState).also { it.value = value }
    }

    /** Runs [effect] while [key] stays the same; that needs the Compose runtime's own composer. */
    fun disposableEffect(key: Any?, effect: Any?, composer: ComposerImpl): Unit = throw UnsupportedOperationException()

    /** Launches [block] while [key] stays the same; that needs the Compose runtime's own composer. */
    fun launchedEffect(block: Any?, composer: ComposerImpl, key: Any?): Unit = throw UnsupportedOperationException()

    /** Sets [value] on the current node through [setter]; that needs the Compose runtime's own composer. */
    fun applyUpdate(setter: Any?, composer: ComposerImpl, value: Any?): Unit = throw UnsupportedOperationException()

    /** Fails: the composer's applier cannot take layout nodes. */
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    /** The changed flags a restarted group passes on. */
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The compiled composableLambda; it needs the Compose runtime's own composer. */
    fun composableLambda(composer: ComposerImpl, key: Int, block: Any): Any = throw UnsupportedOperationException()
}
