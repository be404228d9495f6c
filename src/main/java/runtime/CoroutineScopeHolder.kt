package runtime

import kotlinx.coroutines.CoroutineScope

/** Keeps a composition's coroutine scope in a remembered slot. */
class CoroutineScopeHolder(val scope: CoroutineScope)
