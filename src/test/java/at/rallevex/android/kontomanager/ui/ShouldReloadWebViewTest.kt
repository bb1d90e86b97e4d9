/*
 * Pins down when shouldReloadWebView asks for a reload, covering both edges of the interval and a
 * missing page URL against one fixed clock.
 */
package at.rallevex.android.kontomanager.ui

import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShouldReloadWebViewTest {

    private val interval = 58 * 60 * 1000L
    /**
     * Ten intervals past the epoch, so subtracting an interval still leaves a positive time.
     */
    private val now = Date(10 * interval)

    @Test
    fun reloadsOnTheSameInstantAfterTheIntervalOrWithoutAPage() {
        assertTrue(shouldReloadWebView(now, now, interval, "http://page"))
        // Exactly one interval old counts as fresh; one millisecond older already reloads.
        assertFalse(shouldReloadWebView(now, Date(now.time - interval), interval, "http://page"))
        assertTrue(shouldReloadWebView(now, Date(now.time - interval - 1), interval, "http://page"))
        assertTrue(shouldReloadWebView(now, Date(now.time - 1000), interval, null))
    }
}
