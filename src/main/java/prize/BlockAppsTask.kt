/*
 * When run, adds the given package names to the component's tracker set; names already present are
 * not added again.
 */
package prize

/** Blocks the apps of [packages]. */
class BlockAppsTask(
    private val component: PrizeComponent,
    private val packages: List<String>
) : Runnable {
    override fun run() {
        component.tracker.addAll(packages)
    }
}
