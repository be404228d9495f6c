/*
 * Holds one shared CreationExtras key; keys match by object identity, so putting and getting must
 * both use this instance.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

object CreationCallbackKeys {
    /** The creation callback an assisted view model's caller puts into the CreationExtras. */
    val creationCallbackKey = object : CreationExtras.Key<Any?> {}
}
