/*
 * Test tracker that records every tracked event in test.trackEventCalls so tests can assert on
 * them.
 */
package at.rallevex.android.kontomanager.common.analytics.fakes

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.trackers.Tracker

class TrackerFake(override val trackerId: TrackerId): Tracker {
    val test = Test()
    inner class Test {
        val trackEventCalls = mutableListOf<TrackingEvent>()
    }

    /**
     * Starts disabled, but trackEvent records events whatever this flag holds.
     */
    override var isEnabled: Boolean = false

    override fun trackEvent(event: TrackingEvent) {
        test.trackEventCalls.add(event)
    }
}
