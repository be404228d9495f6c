/*
 * Names OkHttp's ResponseBody, a one-shot stream of response bytes.
 */
package http

typealias Body = okhttp3.ResponseBody
