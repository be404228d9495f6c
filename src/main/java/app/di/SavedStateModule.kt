package app.di

/** The saved state a view model's component is built with. */
class SavedStateModule(val state: Any?)
