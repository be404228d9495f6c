package n2

class s_2(maxEvents: Int)
