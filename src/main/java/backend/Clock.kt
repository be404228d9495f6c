/*
 * Marker type for the clock given to backend creation; it declares no members.
 */
package backend

interface Clock
