/*
 * Re-exports http.ApiClient under the rest package, so both names refer to one type.
 */
package rest

typealias ApiClient = http.ApiClient
