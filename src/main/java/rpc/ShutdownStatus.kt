package rpc

/** Why a transport shut down: a status [code] and an optional [description]. */
class ShutdownStatus(val code: Int, val description: String?)
