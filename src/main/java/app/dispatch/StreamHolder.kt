/*
 * Implementations expose one flag that callers both read and set.
 */
package app.dispatch

/** A stream that can be marked closed. */
interface StreamHolder {
    var isClosed: Boolean
}
