/*
 * A Closeable whose close() does nothing, so it can be closed any number of times.
 */
package app.viewmodel

import java.io.Closeable

/** Closes what a view model's component opened when the view model is cleared. */
class ViewModelCloser : Closeable {
    override fun close() {}
}
