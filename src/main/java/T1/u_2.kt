package T1

import M.V0_2

import kotlinx.coroutines.CoroutineScope

import v.f0_2

class u_2(
    val b: f0_2<Any?>,
    val c: MutableMap<Any?, Any?>,
    val d: V0_2<List<S1.k_2>>,
    val f: i,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = b.c
        val selectedId = b.b()
        // Cleanup runs only while the id from b.b() still equals the selected value, so a
        // mismatched call changes nothing.
        if (selectedId == selected.value) {
            for (destination in d.value) {
                f.b().b(destination)
            }

            // Drop every entry that does not belong to the current back stack entry
            val removed = c.filterKeys { it != (selected.value as S1.k_2).h }

            // Keys are collected first and removed afterwards, so c is never changed while it is
            // being filtered.
            for (key in removed.keys) {
                c.remove(key)
            }
        }
    }
}
