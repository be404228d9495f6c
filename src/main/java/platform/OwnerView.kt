/*
 * Declares the owner view's snapshot observer, which reruns tracking for a target and reports
 * state changes through a callback.
 */
package platform

/** The view that owns the layout nodes; [snapshotObserver] tracks the state they read. */
interface OwnerView {
    val snapshotObserver: Observer

    interface Observer {
        /** Runs [block] for [target], calling [onChanged] when state it read changes. */
        fun observe(target: Any?, onChanged: Any?, block: () -> Unit)
    }
}
