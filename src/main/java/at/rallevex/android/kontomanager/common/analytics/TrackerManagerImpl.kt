/*
 * Forwards each event to every tracker in the injected list, in list order, and toggles trackers
 * by id.
 */
package at.rallevex.android.kontomanager.common.analytics

import at.rallevex.android.kontomanager.common.analytics.trackers.Tracker

class TrackerManagerImpl(
    private val trackers: List<Tracker>
) : TrackerManager {

    override fun track(event: TrackingEvent) {
        trackers.forEach { it.trackEvent(event) }
    }

    override fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean) {
        // Only the first tracker with a matching id changes; an unmatched id is silently ignored.
        trackers.find { it.trackerId == id }?.isEnabled = isEnabled
    }
}
