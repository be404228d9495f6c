/*
 * Aliases OkHttp's HttpUrl under the net package as the same type.
 */
package net

typealias Url = okhttp3.HttpUrl
