/*
 * Checks that the started app holds the real OneSignal delegate, tracker manager and click
 * handler, and that onCreate registers a notification handler with the delegate.
 */
package at.rallevex.android.kontomanager

import at.rallevex.android.kontomanager.common.analytics.TrackerManagerImpl
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegateImpl
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.OneSignalDelegateFake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AndroidHostRunner::class)
class AppTest {

    @Test
    fun startInjectsTheGraphAndRegistersTheClickListener() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.oneSignalDelegate is OneSignalDelegateImpl)
        assertTrue(app.trackerManager is TrackerManagerImpl)
        assertNotNull(app.notificationOpenedHandler)

        val delegate = OneSignalDelegateFake()
        // The fake is set before onCreate runs again. Injection happens only once, so the fake is
        // not overwritten and must record exactly one setNotificationHandler call.
        app.oneSignalDelegate = delegate
        app.onCreate()
        assertEquals(1, delegate.test.setNotificationHandlerCalls)
    }
}
