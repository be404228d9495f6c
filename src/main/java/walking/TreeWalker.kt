/*
 * Walks a view tree through a NodeProcessor and appends each shown view's JSON state to its
 * parent's childViews array. A hidden view is skipped along with its children. For the children,
 * the processor gets the new state and this walker.
 */
package walking

import android.view.View
import nodes.NodeProcessor
import nodes.NodeWalker
import org.json.JSONArray
import org.json.JSONObject

class TreeWalker : NodeWalker {
    /** Adds the shown [view]'s state to [parentState]'s "childViews" and walks its children. */
    fun walk(view: View, processor: NodeProcessor, parentState: JSONObject, isMainContent: Boolean) {
        if (!view.isShown) return
        val state = processor.getState(view)
        // The array is created on first use, so a parent with no shown children gets no childViews
        // key.
        val children = parentState.optJSONArray("childViews") ?: JSONArray().also { parentState.put("childViews", it) }
        children.put(state)
        processor.iterateChildren(view, state, this, false, isMainContent)
    }
}
