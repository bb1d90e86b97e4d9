/*
 * Contract for sending tracking events and switching individual trackers on or off by id.
 */
package at.rallevex.android.kontomanager.common.analytics

interface TrackerManager {

    fun track(event: TrackingEvent)

    fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean)
}
