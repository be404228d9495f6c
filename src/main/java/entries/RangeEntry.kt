/*
 * Pairs a long id with a flag telling whether it is active.
 */
package entries

class RangeEntry(val id: Long, val active: Boolean)
