package A

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
