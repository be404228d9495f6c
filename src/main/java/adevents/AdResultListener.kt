/*
 * Implementers get one call with no arguments for each outcome and decide what each call does.
 */
package adevents

/** Told how a rewarded ad ended: shown, failed, or the user earned the reward. */
interface AdResultListener {
    fun notifySuccess()

    fun notifyFailure()

    fun notifyRewarded()
}
