package state

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A registry of its own for a subtree, restored from [restored]; it saves what [parent] can save. */
class SubtreeStateRegistry(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>) :
    SaveableStateRegistry by SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true })
