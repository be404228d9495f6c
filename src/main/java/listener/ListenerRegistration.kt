/*
 * Declares a functional interface, so a lambda can serve as the undo of a registration.
 */
package listener

/** A registered listener; removeListener() undoes the registration. */
fun interface ListenerRegistration {
    fun removeListener()
}
