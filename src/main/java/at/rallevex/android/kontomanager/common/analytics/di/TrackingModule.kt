/*
 * Builds the app's tracker list and the TrackerManager that receives it, along with singleton
 * providers for the delegates and preferences the trackers need. Dagger resolves the delegates and
 * AnalyticsSharedPreferences first. Then provideTrackerManager decides, per device, which trackers
 * join the list. Both Firebase trackers share one AnalyticsSharedPreferences instance, which
 * stores an enabled flag for each tracker.
 */
package at.rallevex.android.kontomanager.common.analytics.di

import android.content.Context

import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackerManagerImpl
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferencesImpl
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsDelegate
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsDelegateImpl
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsDelegate
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsDelegateImpl
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.Tracker

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Optional

import javax.inject.Singleton

@Module
object TrackingModule {

    /**
     * Declares the HMSTrackers list as optional, so the graph still builds when nothing binds it;
     * provideTrackerManager then receives an empty Optional.
     */
    @Module
    abstract class StubHMSTrackingModule {
        @BindsOptionalOf
        @HMSTrackers
        abstract fun bindOptionalHMSTrackers() : List<Tracker>
    }

    @Provides
    @Singleton
    fun provideTrackerManager(
        @HMSTrackers hmsTrackers : Optional<List<Tracker>>,
        @ApplicationContext context: Context,
        oneSignalAnalyticsDelegate: OneSignalDelegate,
        firebaseAnalyticsDelegate: FirebaseAnalyticsDelegate,
        firebaseCrashlyticsDelegate: FirebaseCrashlyticsDelegate,
        analyticsSharedPreferences: AnalyticsSharedPreferences
    ): TrackerManager {
        // The resulting order is Firebase Analytics, Crashlytics, OneSignal, then at most one HMS
        // tracker; for example, without Play Services and with an HMS list [a, b], the list is
        // [OneSignalTracker, a].
        val trackers = buildList {
            // update this code if you want to disable a tracker in a specific environment
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                add(FirebaseAnalyticsTracker(firebaseAnalyticsDelegate, analyticsSharedPreferences))
                add(FirebaseCrashlyticsTracker(firebaseCrashlyticsDelegate, analyticsSharedPreferences))
            }
            // OneSignal is added on every device, whatever the Play Services status.
            add(OneSignalTracker(oneSignalAnalyticsDelegate))
            if (hmsTrackers.isPresent) {
                // Only the first HMS tracker is used; an empty list adds nothing.
                hmsTrackers.get().firstOrNull()?.let {
                    add(it)
                }
            }
        }
        return TrackerManagerImpl(trackers)
    }

    @Provides
    @Singleton
    fun provideAnalyticsSharedPreferences(
        @ApplicationContext context: Context
    ): AnalyticsSharedPreferences {
        return AnalyticsSharedPreferencesImpl(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsDelegate(
        @ApplicationContext context: Context
    ): FirebaseAnalyticsDelegate {
        return FirebaseAnalyticsDelegateImpl(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlyticsDelegate(): FirebaseCrashlyticsDelegate {
        // FirebaseCrashlyticsDelegateImpl is returned directly rather than constructed, so this
        // provider needs no context.
        return FirebaseCrashlyticsDelegateImpl
    }
}
