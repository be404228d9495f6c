package B

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A registry of its own for a subtree, restored from [restored]; it saves what [parent] can save. */
class P_2(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>) :
    SaveableStateRegistry by SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true })

/** The compiled content of a card with a title, two actions and a text; [kind] tells the callers apart. */
class v_2(
    val title: String,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val text: String,
    val kind: Int,
)
