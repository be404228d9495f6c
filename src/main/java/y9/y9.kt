package y9

typealias i = okio.BufferedSource
