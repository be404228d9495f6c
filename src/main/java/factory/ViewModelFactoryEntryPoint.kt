package factory

/** The application component as the entry point of activity-retained view model holders. */
interface ViewModelFactoryEntryPoint
