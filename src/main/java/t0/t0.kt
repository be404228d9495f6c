@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package t0

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters, as compiled-form code reads them. */
object i {
    val b: Any = ComposeUiNode.Constructor
    val d: Any = ComposeUiNode.SetResolvedCompositionLocals
    val e: Any = ComposeUiNode.SetMeasurePolicy
    val f: Any = ComposeUiNode.SetCompositeKeyHash
}
