package I3

interface c_2 {
    fun a(p0: Int)
}
