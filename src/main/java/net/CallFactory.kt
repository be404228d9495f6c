/*
 * Aliases OkHttp's Call.Factory under the net package as the same type.
 */
package net

typealias CallFactory = okhttp3.Call.Factory
