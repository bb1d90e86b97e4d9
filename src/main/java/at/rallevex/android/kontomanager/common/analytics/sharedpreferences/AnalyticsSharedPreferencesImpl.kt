/*
 * Stores one boolean per tracker in a private SharedPreferences file, keyed by id.name.
 */
package at.rallevex.android.kontomanager.common.analytics.sharedpreferences

import android.content.Context

import at.rallevex.android.kontomanager.common.analytics.TrackerId

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

private const val ANALYTICS_PREFERENCES = "KONTOMANAGER_ANALYTICS_PREFERENCES"

@Singleton
class AnalyticsSharedPreferencesImpl @Inject constructor(
    @ApplicationContext context: Context
) : AnalyticsSharedPreferences {
    private val prefs = context.getSharedPreferences(ANALYTICS_PREFERENCES, Context.MODE_PRIVATE)
    override fun isTrackerEnabled(id: TrackerId): Boolean {
        // A tracker that was never set reads as disabled.
        return prefs.getBoolean(id.name, false)
    }

    override fun setTrackerEnabled(id: TrackerId, isEnabled: Boolean) {
        prefs.edit()?.run {
            putBoolean(id.name, isEnabled)
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // following isTrackerEnabled call already sees the new value.
            apply()
        }
    }
}
