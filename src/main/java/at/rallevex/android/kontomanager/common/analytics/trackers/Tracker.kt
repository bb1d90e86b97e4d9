/*
 * The contract every tracker shares: an id, an on/off switch, and one entry point for events.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent

interface Tracker {

    val trackerId: TrackerId

    var isEnabled: Boolean

    fun trackEvent(event: TrackingEvent)
}
