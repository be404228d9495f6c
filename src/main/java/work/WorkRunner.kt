package work

/** Runs the work [spec] whose entry is kept in [store]. */
class WorkRunner(val store: WorkStore, val spec: WorkSpec) {
    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }
}
