package construction

/** Builds a new instance of one type on each call of q (a Gson object constructor). */
typealias ObjectFactory = U5.m_2
