/*
 * Holds the arguments of one setTrackerEnabled call made on TrackerManagerFake.
 */
package at.rallevex.android.kontomanager.common.analytics.fakes

import at.rallevex.android.kontomanager.common.analytics.TrackerId

data class SetTrackerEnabledParameters(val id: TrackerId, val isEnabled: Boolean)
