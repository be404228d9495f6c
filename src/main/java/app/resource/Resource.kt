/*
 * Aliases under app.resource for resource.Resource and its Success and Error cases; Resource and
 * ResourceRemote are the same type.
 */
package app.resource

typealias Resource<T> = resource.Resource<T>
typealias ResourceRemote<T> = resource.Resource<T>
typealias ResourceSuccess<T> = resource.Resource.Success<T>
typealias ResourceError<T> = resource.Resource.Error<T>
