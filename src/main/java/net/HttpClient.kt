/*
 * Aliases OkHttp's OkHttpClient under the net package as the same type.
 */
package net

typealias HttpClient = okhttp3.OkHttpClient
