package E4

import android.content.Context
import app.ui.GameCardComposable

/** A dimension of a size. */
abstract class b_2 {
    companion object {
        /** Opens [url] (see GameCardComposable.openUrl). */
        fun G(context: Context, url: String) = GameCardComposable.openUrl(context, url)
    }
}
