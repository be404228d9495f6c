/*
 * Lets app.common code refer to the resource package's Resource type as Resource.
 */
package app.common

typealias Resource<T> = resource.Resource<T>
