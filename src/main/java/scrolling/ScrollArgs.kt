/*
 * Contract exposing a single nullable value of any type, readable but not settable.
 */
package scrolling

interface ScrollArgs {
    val value: Any?
}
