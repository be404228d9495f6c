package c8

interface b_2 {
    fun n(observer: Any?): Boolean
}

interface d_2 {
    fun accept(credentials: Any?)
}
