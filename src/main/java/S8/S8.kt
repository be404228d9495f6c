package S8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

typealias E_2 = CoroutineScope

object F_2 {
    /** [withTimeout]. */
    suspend fun <T> K(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(timeMillis, block)
}
