/*
 * A Backend built from a context, a name, a clock and an option.
 */
package backend

import android.content.Context

class DefaultBackend(context: Context, name: String, clock: Clock, option: Any?) : Backend
