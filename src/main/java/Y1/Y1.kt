package Y1

interface d_2 {
    fun i(callback: Int, data: Any?)
}
