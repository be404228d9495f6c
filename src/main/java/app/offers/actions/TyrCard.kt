/*
 * Offer list item built around a Context; equals checks only that context, and hashCode returns
 * the context's hash, so equal cards always hash alike.
 */
package app.offers.actions

import android.content.Context

import offeritems.OfferItemComposable

class TyrCard(
    val context: Context
) : OfferItemComposable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TyrCard) {
            return false
        }
        if (context != other.context) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = context.hashCode()

    override fun toString(): String = "TyrCard(context=$context)"
}
