/*
 * Declares how one view turns into a JSON state object and how the walk continues into that view's
 * children.
 */
package nodes

import android.view.View
import org.json.JSONObject

/** Gives a view's state for the ad view tree and walks on into its children. */
interface NodeProcessor {
    fun getState(view: View): JSONObject

    fun iterateChildren(rootView: View, jsonRoot: JSONObject, walker: NodeWalker, canceled: Boolean, isMainContent: Boolean)
}
