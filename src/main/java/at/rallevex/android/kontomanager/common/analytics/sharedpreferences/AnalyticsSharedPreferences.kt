/*
 * Reads and persists whether each tracker, identified by TrackerId, is enabled.
 */
package at.rallevex.android.kontomanager.common.analytics.sharedpreferences

import at.rallevex.android.kontomanager.common.analytics.TrackerId

interface AnalyticsSharedPreferences {
    fun isTrackerEnabled(id: TrackerId) : Boolean
    fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean)
}
