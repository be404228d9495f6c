/*
 * Offer list item that stores a Context and compares by it alone: equal contexts give equal cards,
 * and the hash code is taken straight from the context.
 */
package app.offers.actions

import android.content.Context

import offeritems.OfferItemComposable

class TimeWallCard(
    val context: Context
) : OfferItemComposable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeWallCard) {
            return false
        }
        if (context != other.context) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = context.hashCode()

    override fun toString(): String = "TimeWall(context=$context)"
}
