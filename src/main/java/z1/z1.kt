package z1

class a_2 : Exception()

interface b_2 {
    fun j(exception: a_2): Any?
}
