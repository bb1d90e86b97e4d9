/*
 * Assembles the TrackerManager from everything the analytics layer needs: an optional list of
 * extra trackers, a Context, the OneSignal, Firebase Analytics and Firebase Crashlytics delegates,
 * and the analytics shared preferences. Each dependency comes from its own provider, stored at
 * construction. get() reads all six providers and hands the values to TrackingModule's INSTANCE,
 * which does the actual building. The delegates and preferences have the same types that the other
 * factories in this package produce. Nothing is cached here, so each get() call asks the module
 * again.
 */
package at.rallevex.android.kontomanager.common.analytics.di;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences;
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsDelegate;
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsDelegate;
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate;
import at.rallevex.android.kontomanager.common.analytics.trackers.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Optional;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideTrackerManagerFactory implements Factory<TrackerManager> {
  // The list is wrapped in an Optional rather than passed as a plain list, so the graph can bind
  // no extra trackers at all; an empty Optional is passed through to the module untouched.
  private final Provider<Optional<List<Tracker>>> hmsTrackersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider;

  private final Provider<FirebaseAnalyticsDelegate> firebaseAnalyticsDelegateProvider;

  private final Provider<FirebaseCrashlyticsDelegate> firebaseCrashlyticsDelegateProvider;

  private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

  public TrackingModule_ProvideTrackerManagerFactory(
      Provider<Optional<List<Tracker>>> hmsTrackersProvider,
      Provider<Context> contextProvider,
      Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider,
      Provider<FirebaseAnalyticsDelegate> firebaseAnalyticsDelegateProvider,
      Provider<FirebaseCrashlyticsDelegate> firebaseCrashlyticsDelegateProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
    this.hmsTrackersProvider = hmsTrackersProvider;
    this.contextProvider = contextProvider;
    this.oneSignalAnalyticsDelegateProvider = oneSignalAnalyticsDelegateProvider;
    this.firebaseAnalyticsDelegateProvider = firebaseAnalyticsDelegateProvider;
    this.firebaseCrashlyticsDelegateProvider = firebaseCrashlyticsDelegateProvider;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
  }

  @Override
  public TrackerManager get() {
    // The six providers are read left to right in parameter order on every call. A provider that
    // throws stops the build before the module is reached.
    return provideTrackerManager(hmsTrackersProvider.get(), contextProvider.get(), oneSignalAnalyticsDelegateProvider.get(), firebaseAnalyticsDelegateProvider.get(), firebaseCrashlyticsDelegateProvider.get(), analyticsSharedPreferencesProvider.get());
  }

  public static TrackingModule_ProvideTrackerManagerFactory create(
      Provider<Optional<List<Tracker>>> hmsTrackersProvider,
      Provider<Context> contextProvider,
      Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider,
      Provider<FirebaseAnalyticsDelegate> firebaseAnalyticsDelegateProvider,
      Provider<FirebaseCrashlyticsDelegate> firebaseCrashlyticsDelegateProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
    return new TrackingModule_ProvideTrackerManagerFactory(hmsTrackersProvider, contextProvider, oneSignalAnalyticsDelegateProvider, firebaseAnalyticsDelegateProvider, firebaseCrashlyticsDelegateProvider, analyticsSharedPreferencesProvider);
  }

  // Parameter order must match TrackingModule.provideTrackerManager, because the values are
  // forwarded positionally. If that method returns null, checkNotNullFromProvides rejects it with
  // a NullPointerException, so no consumer is handed a null manager.
  public static TrackerManager provideTrackerManager(Optional<List<Tracker>> hmsTrackers,
      Context context, OneSignalDelegate oneSignalAnalyticsDelegate,
      FirebaseAnalyticsDelegate firebaseAnalyticsDelegate,
      FirebaseCrashlyticsDelegate firebaseCrashlyticsDelegate,
      AnalyticsSharedPreferences analyticsSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideTrackerManager(hmsTrackers, context, oneSignalAnalyticsDelegate, firebaseAnalyticsDelegate, firebaseCrashlyticsDelegate, analyticsSharedPreferences));
  }
}
