package T2

interface b_2 {
    fun m(handler: Any?)
}
