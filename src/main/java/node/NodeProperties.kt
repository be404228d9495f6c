/*
 * Exposes Compose UI's internal layout-node constructor and setter callbacks as untyped values.
 * They are reached by suppressing visibility checks and opting into experimental Compose UI API.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters. */
object NodeProperties {
    val factory: Any = ComposeUiNode.Constructor
    val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
}
