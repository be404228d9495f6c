/*
 * Only shows a short toast; this function makes no network request.
 */
package app.offer.screen

import android.content.Context
import android.widget.Toast

/** Tells the user that the offer's tracking link is being opened. */
fun SendHttpRequest(context: Context) {
    Toast.makeText(context, "Opening offer...", Toast.LENGTH_SHORT).show()
}
