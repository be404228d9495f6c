package backend

/** What a backend is created from. */
class BackendRequest(val option: Any?, val context: Any?, val name: Any?, val clock: Any?)
