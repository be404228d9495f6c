/*
 * Builds a new JSONObject with four integer keys, chaining put because each put returns the
 * object.
 */
package viewstate

import org.json.JSONObject

object ViewStates {
    /** A view's state: its position and size. */
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
