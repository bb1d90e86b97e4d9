/*
 * Keeps each tracker's enabled flag in an in-memory map reachable through test, so callers can
 * seed or inspect flags directly.
 */
package at.rallevex.android.kontomanager.common.analytics.sharedpreferences.fakes

import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences

internal class AnalyticsSharedPreferencesFake : AnalyticsSharedPreferences {

    val test = Test()

    override fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean) {
        test.isTrackerEnabled[id] = isEnabled
    }

    override fun isTrackerEnabled(id: TrackerId): Boolean {
        // An id with no entry reads as disabled.
        return test.isTrackerEnabled[id] ?: false
    }

    inner class Test {
        val isTrackerEnabled = mutableMapOf<TrackerId, Boolean>()
    }
}
