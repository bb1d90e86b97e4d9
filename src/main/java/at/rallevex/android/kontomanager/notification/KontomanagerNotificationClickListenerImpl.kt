/*
 * Handles a tap on a push notification by reading a location value from the notification's extra
 * data and opening the main activity with that location as an intent extra. When the extra data is
 * missing, or its location is empty, an error is reported to the tracker, but the activity is
 * still opened.
 */
package at.rallevex.android.kontomanager.notification

import android.content.Context
import android.content.Intent

import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.ui.KontomanagerActivity
import at.rallevex.android.kontomanager.ui.NOTIFICATION_LOCATION

import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class KontomanagerNotificationClickListenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val trackerManager: TrackerManager
) : INotificationClickListener {

    override fun onClick(event: INotificationClickEvent) {
        // Stays null when the notification carries no extra data, so no extra is put on the
        // intent. A present but missing or blank key gives "", which is still forwarded.
        var location: String? = null

        // The lambda ends in an if without else, so the let yields Unit and not null; the elvis
        // branch runs only when additionalData itself is null.
        event.notification.additionalData?.let { additionalData ->
            location = additionalData.optString(NOTIFICATION_LOCATION, "")

            if (location.orEmpty().isEmpty()) {
                trackerManager.track(TrackingEvent.TrackError(NotificationCorruptedException("notification_location_empty")))
            }
        } ?: trackerManager.track(TrackingEvent.TrackError(NotificationCorruptedException("notification_data_null")))

        // The activity is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required. SINGLE_TOP sends the intent to an instance already on top through onNewIntent,
        // which stores it for onResume to read the location.
        val notificationClickIntent = Intent(context, KontomanagerActivity::class.java).apply {
            location?.let { moveToLocation ->
                putExtra(NOTIFICATION_LOCATION, moveToLocation)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        context.startActivity(notificationClickIntent)
    }
}
