package app.viewmodel

/** A view model component, as ViewModelFactory resolves it. */
interface ViewModelEntryPoint
