package builder

/** What ViewModelFactory (type 0) builds each view model's component from. */
class ViewModelComponentBuilder(
    val applicationComponent: Any,
    val savedStateModule: Any
)
