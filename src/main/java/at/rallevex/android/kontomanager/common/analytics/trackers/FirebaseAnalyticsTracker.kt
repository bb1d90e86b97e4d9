/*
 * Maps app tracking events to Firebase Analytics calls through the injected delegate, keeping its
 * on/off state in shared preferences under its own tracker id. Reading isEnabled consults
 * preferences each time, while setting it updates both the delegate and preferences so the two
 * stay in step. The init block pushes the stored state to the delegate on construction, and
 * trackEvent drops every event while disabled.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences

class FirebaseAnalyticsTracker(
    private val firebaseAnalyticsDelegate: FirebaseAnalyticsDelegate,
    private val analyticsSharedPreferences: AnalyticsSharedPreferences
) : Tracker {


    override val trackerId = TrackerId.FIREBASE_ANALYTICS

    override var isEnabled: Boolean
        get() {
            return analyticsSharedPreferences.isTrackerEnabled(trackerId)
        }
        set(value) {
            firebaseAnalyticsDelegate.isEnabled = value
            analyticsSharedPreferences.setTrackerEnabled(trackerId, value)
        }

    /**
     * Without this, the delegate would keep whatever state it started in until someone set
     * isEnabled, even if preferences say otherwise.
     */
    init {
        // Set initial enabled state
        firebaseAnalyticsDelegate.isEnabled = isEnabled
    }

    override fun trackEvent(event: TrackingEvent) {
        // Checked on every call, so a preference change takes effect for the next event.
        if (!isEnabled) return

        // Fixed-name events carry one constant parameter; web events pass their name and parameter
        // map through unchanged, and user properties bypass logEvent.
        when (event) {

            is TrackingEvent.TrackAppStart -> {
                firebaseAnalyticsDelegate.logEvent(
                    "app_start",
                    mapOf("name" to event.appName)
                )
            }
            is TrackingEvent.TrackNetworkUnAvailable -> {
                firebaseAnalyticsDelegate.logEvent(
                    "error",
                    mapOf("type" to "no internet connectivity")
                )
            }
            is TrackingEvent.TrackInvoiceRequest -> {
                firebaseAnalyticsDelegate.logEvent(
                    "rechnung",
                    mapOf("type" to "Rechnung anzeigen")
                )
            }
            is TrackingEvent.TrackCreditRequest -> {
                firebaseAnalyticsDelegate.logEvent(
                    "guthaben",
                    mapOf("type" to "Guthaben anzeigen")
                )
            }
            is TrackingEvent.TrackScreen -> {
                firebaseAnalyticsDelegate.logEvent(
                    "screen",
                    mapOf("name" to event.name)
                )
            }
            is TrackingEvent.TrackExternalURL -> {
                // Logs event external_url with the URL under the parameter key external_url.
                firebaseAnalyticsDelegate.logEvent(
                    FirebaseAnalyticsDelegate.FAEvent.EXTERNAL_URL.category,
                    mapOf(FirebaseAnalyticsDelegate.FAEvent.EXTERNAL_URL.action to event.url)
                )
            }
            is TrackingEvent.TrackWebEvent -> {
                firebaseAnalyticsDelegate.logEvent(
                    event.name,
                    event.parameters
                )
            }
            is TrackingEvent.SetUserProperty -> {
                firebaseAnalyticsDelegate.setUserProperty(event.name, event.value)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
