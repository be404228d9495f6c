package http

/** A model that carries the source to read from. */
class SourceWrapper(@JvmField val source: Any)
