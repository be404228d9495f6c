/*
 * Makes inject.Provider an alias of Dagger's internal Provider, keeping its type parameter.
 */
package inject

typealias Provider<T> = dagger.internal.Provider<T>
