/*
 * Gives null for a null context, or for one whose application context isn't an Application.
 */
package contexts

import android.app.Application
import android.content.Context

object ApplicationResolver {
    /** The application a context belongs to. */
    fun resolve(context: Context?): Application? = context?.applicationContext as? Application
}
