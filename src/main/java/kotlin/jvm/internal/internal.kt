package kotlin.jvm.internal

/** A mutable reference to one value [b]. */
class z_2<T>(@JvmField var b: T)
