/*
 * Pairs a marker exception with a handler that turns it into any result, possibly null.
 */
package callbacks

class HandledException : Exception()

interface ExceptionHandler {
    fun handle(exception: HandledException): Any?
}
