// Another file class name than the library's own androidx.lifecycle.LifecycleKt, which ours would hide.
@file:JvmName("ScrambledLifecycleKt")

package androidx.lifecycle

typealias p_2 = Lifecycle.State

typealias f0_2 = ViewModel
