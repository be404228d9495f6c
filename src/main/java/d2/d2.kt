package d2

/** Creates a backend from its creation request. */
interface a_2 {
    fun d(request: E2.b_2): b_2
}

interface b_2
