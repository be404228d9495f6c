package factory

import androidx.lifecycle.ViewModel

/** Keeps an activity's retained state across configuration changes. */
class ViewModelHolder(
    val savedStateModule: Any,
    val handler: Any
) : ViewModel()
