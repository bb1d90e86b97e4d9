/*
 * Tests the OneSignal click listener. A click whose additional data holds a location starts the
 * main activity with that location. A click with no data, or no location, is tracked as a
 * corrupted notification instead. Clicks are dynamic proxies that answer getNotification and
 * getAdditionalData and return null for every other method.
 */
package at.rallevex.android.kontomanager.notification

import android.content.Intent
import at.rallevex.android.kontomanager.AndroidHostRunner
import at.rallevex.android.kontomanager.App
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.fakes.TrackerManagerFake
import at.rallevex.android.kontomanager.ui.KontomanagerActivity
import at.rallevex.android.kontomanager.ui.NOTIFICATION_LOCATION
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidHostRunner::class)
class KontomanagerNotificationClickListenerImplTest {

    private val app = RuntimeEnvironment.getApplication() as App

    /** A click as OneSignal delivers it, with only the notification's additional data. */
    private fun click(additionalData: JSONObject?): INotificationClickEvent {
        // A proxy returning null from a method with a primitive return type throws
        // NullPointerException. So these fakes only work while the listener calls methods
        // returning objects.
        val notification = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotification::class.java)) { _, method, _ ->
            if (method.name == "getAdditionalData") additionalData else null
        } as INotification
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationClickEvent::class.java)) { _, method, _ ->
            if (method.name == "getNotification") notification else null
        } as INotificationClickEvent
    }

    @Test
    fun clickStartsTheActivityWithTheNotificationsLocation() {
        // Goes through the app's injected handler, so the injection wiring is exercised as well.
        app.notificationOpenedHandler.onClick(click(JSONObject().put(NOTIFICATION_LOCATION, "/rechnungen.php")))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(KontomanagerActivity::class.java.name, started.component!!.className)
        assertEquals("/rechnungen.php", started.getStringExtra(NOTIFICATION_LOCATION))
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        // SINGLE_TOP lets a running activity on top receive the intent through onNewIntent instead
        // of a new instance.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags)
    }

    @Test
    fun missingDataOrAnEmptyLocationIsTrackedAsCorrupted() {
        val tracked = TrackerManagerFake()
        val listener = KontomanagerNotificationClickListenerImpl(app, tracked)
        listener.onClick(click(null))
        // With null data the activity is still started, only without the location extra.
        assertFalse(shadowOf(app).nextStartedActivity.hasExtra(NOTIFICATION_LOCATION))
        // An empty object has data but no location, the second tracked case. Messages are compared
        // in the order the clicks were made.
        listener.onClick(click(JSONObject()))
        assertEquals(
            listOf("notification_data_null", "notification_location_empty"),
            tracked.test.trackEventCalls.map { ((it as TrackingEvent.TrackError).t as NotificationCorruptedException).message }
        )
    }
}
