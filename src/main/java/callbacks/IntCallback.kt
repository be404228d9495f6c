/*
 * A callback handed one integer each time it is invoked.
 */
package callbacks

interface IntCallback {
    fun onValue(value: Int)
}
