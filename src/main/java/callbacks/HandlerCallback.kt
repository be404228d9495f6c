/*
 * A callback handed one handler object, which may be null.
 */
package callbacks

interface HandlerCallback {
    fun onHandler(handler: Any?)
}
