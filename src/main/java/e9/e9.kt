package e9

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

object i {
    /** A descriptor builder that adds nothing. */
    val b: ClassSerialDescriptorBuilder.() -> Unit = {}
}

object k_2 {
    val j: SerialKind = StructureKind.OBJECT
}
