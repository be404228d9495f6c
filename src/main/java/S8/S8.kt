package S8

typealias E_2 = kotlinx.coroutines.CoroutineScope
