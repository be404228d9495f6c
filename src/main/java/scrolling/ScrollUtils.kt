/*
 * assign always throws UnsupportedOperationException and reads neither the event nor the value.
 */
package scrolling

object ScrollUtils {
    /** Sets [value] on [event]; [ScrollEvent] declares nothing that takes it. */
    fun assign(event: ScrollEvent, value: Any?): Unit = throw UnsupportedOperationException()
}
