/*
 * Folds Modifier elements into one string, putting ", " between each pair of element texts.
 */
package app.filters

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

object CommaJoiner : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(acc: Any?, element: Any?): Any = if ((acc as String).isEmpty()) (element as Modifier.Element).toString() else acc.plus(", ").plus(element as Modifier.Element)
}
