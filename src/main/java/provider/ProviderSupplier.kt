/*
 * Alias for inject.Provider with a star projection, so a provider of any type fits.
 */
package provider

typealias ProviderSupplier = inject.Provider<*>
