/*
 * Alias naming Hilt's generated component manager, typed to produce components as Any.
 */
package provider

typealias ComponentProvider = dagger.hilt.internal.GeneratedComponentManager<Any>
