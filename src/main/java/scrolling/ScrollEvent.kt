/*
 * Marker interface with no members; ScrollUtils.assign takes it as its target.
 */
package scrolling

interface ScrollEvent
