/*
 * Sends error events to Crashlytics through the injected delegate, storing its enabled state in
 * shared preferences under its own tracker id. The getter reads preferences, the setter writes
 * both delegate and preferences, and init copies the stored state to the delegate. While disabled,
 * trackEvent returns before looking at the event, and events without a case here are dropped.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import at.rallevex.android.kontomanager.common.analytics.NotificationLocationException
import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences

class FirebaseCrashlyticsTracker(
    private val firebaseCrashlyticsDelegate: FirebaseCrashlyticsDelegate,
    private val analyticsSharedPreferences: AnalyticsSharedPreferences
) : Tracker {

    override val trackerId = TrackerId.FIREBASE_CRASHLYTICS

    override var isEnabled: Boolean
        get() {
            return analyticsSharedPreferences.isTrackerEnabled(trackerId)
        }
        set(value) {
            firebaseCrashlyticsDelegate.isEnabled = value
            analyticsSharedPreferences.setTrackerEnabled(trackerId, value)
        }

    /**
     * Keeps the delegate's collection setting consistent with the stored preference from
     * construction onward.
     */
    init {
        // Set initial enabled state
        firebaseCrashlyticsDelegate.isEnabled = isEnabled
    }

    override fun trackEvent(event: TrackingEvent) {
        if (!isEnabled) return

        when (event) {
            is TrackingEvent.TrackError -> {
                firebaseCrashlyticsDelegate.recordException(event.t)
            }
            is TrackingEvent.TrackWebViewException -> {
                firebaseCrashlyticsDelegate.recordException(event.webViewException)
            }
            is TrackingEvent.TrackNotificationLocationEncodingError -> {
                // This event carries no throwable, so a NotificationLocationException built from a
                // fixed string is created and recorded instead.
                firebaseCrashlyticsDelegate.recordException(NotificationLocationException("location_encoding_error"))
            }


            else -> {
                // Do nothing
            }
        }
    }
}
