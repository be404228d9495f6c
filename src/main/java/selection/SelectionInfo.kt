/*
 * Classifies a selection from its two raw offsets: (2, 7) gives 0, (7, 2) gives 1 and (4, 4) gives
 * 2.
 */
package selection

/** A selectable text's selection handles as text offsets. */
data class SelectionInfo(val rawStartHandleOffset: Int, val rawEndHandleOffset: Int) {
    /** 0 not crossed (start before end), 1 crossed, 2 collapsed. */
    fun crossStatus(): Int = when {
        rawStartHandleOffset < rawEndHandleOffset -> 0
        rawStartHandleOffset > rawEndHandleOffset -> 1
        else -> 2
    }
}
