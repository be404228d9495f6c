/*
 * Contract for handing one nullable value of any type to a receiver through post.
 */
package signals

interface Resumer {
    fun post(value: Any?)
}
