package A3

interface k_2 {
    fun h()
}
