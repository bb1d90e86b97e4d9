/*
 * Test TrackerManager that forwards nothing. Each call is appended, in call order, to the matching
 * list in test, so a test can check which events and enable toggles reached the manager.
 */
package at.rallevex.android.kontomanager.common.analytics.fakes

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent

class TrackerManagerFake: TrackerManager {
    inner class Test {
        val trackEventCalls = mutableListOf<TrackingEvent>()
        val setTrackerEnabledCalls = mutableListOf<SetTrackerEnabledParameters>()
    }
    val test = Test()
    override fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean) {
        test.setTrackerEnabledCalls.add(SetTrackerEnabledParameters(id, isEnabled))
    }

    override fun track(event: TrackingEvent) {
        test.trackEventCalls.add(event)
    }
}
