/*
 * Offer list item built from the main activity; equality, hashing and the string form depend only
 * on that activity, so two cards made for the same activity compare equal.
 */
package app.offers.actions

import android.app.Activity

import com.solromex.newearnapps.MainActivity

import offeritems.OfferItemComposable

class GameCard(
    activity: MainActivity
) : OfferItemComposable() {

    /**
     * Stored as a plain Activity, though the constructor only accepts a MainActivity.
     */
    val activity: Activity = activity

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GameCard) {
            return false
        }
        if (activity != other.activity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = activity.hashCode()

    override fun toString(): String = "GameCard(activity=$activity)"
}
