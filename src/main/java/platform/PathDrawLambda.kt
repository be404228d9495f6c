package platform

import graphics.NativePath

/** The draw lambda for [path] with [brush]; [kind] tells which compiled lambda it is. */
class PathDrawLambda(val kind: Int, val path: NativePath, val brush: Any?)
