@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package b6

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object q_2 {
    /** The font resource [resId]. */
    fun b(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, weight ?: FontWeight.Normal)

    /** [buildSerialDescriptor]. */
    fun s(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
