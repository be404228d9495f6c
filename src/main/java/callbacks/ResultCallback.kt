/*
 * A callback handed a result code together with optional data.
 */
package callbacks

interface ResultCallback {
    fun onResult(code: Int, data: Any?)
}
