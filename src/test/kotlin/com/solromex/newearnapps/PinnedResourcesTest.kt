/*
 * Checks that numeric resource ids used as literals, as PushTest does, still resolve to the
 * expected string, drawable and font. A resource change that shifts the generated ids makes this
 * test fail.
 */
package com.solromex.newearnapps

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {
    @Test
    fun numericIdsInTheCodeResolve() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val res = context.resources

        // The string is compared by value with its R reference. The drawable and font are checked
        // by entry name and by loading them.
        assertEquals(context.getString(R.string.default_notification_title), res.getString(2131951820))
        assertEquals("coin", res.getResourceEntryName(2131231017))
        assertNotNull(res.getDrawable(2131231017, null))
        assertEquals("font_regular", res.getResourceEntryName(2131296257))
        assertNotNull(res.getFont(2131296257))
    }
}
