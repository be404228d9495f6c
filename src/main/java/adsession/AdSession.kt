/*
 * Only a weak reference is kept, so viewRef.get() returns null once the view has been collected.
 */
package adsession

import android.view.View
import java.lang.ref.WeakReference

/** An ad session on [view]; the view is held weakly so the session does not keep it alive. */
class AdSession(view: View) {
    val viewRef: WeakReference<View> = WeakReference(view)
}
