/*
 * Passes SetTags events to the push delegate and ignores every other event.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent

import javax.inject.Inject

class OneSignalTracker @Inject constructor(
    private val oneSignalAnalyticsDelegate: OneSignalDelegate
) : Tracker {

    override val trackerId = TrackerId.ONESIGNAL
    /**
     * Unlike the Firebase trackers, this flag is in memory only, starts true and is never passed
     * to the delegate.
     */
    override var isEnabled: Boolean = true

    override fun trackEvent(event: TrackingEvent) {
        if (!isEnabled) return

        when (event) {

            is TrackingEvent.SetTags -> {
                oneSignalAnalyticsDelegate.sendTags(event.tags)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
