/*
 * Supplies AnalyticsSharedPreferences by passing a Context from the stored provider to
 * TrackingModule's shared INSTANCE each time get() runs, so nothing is cached at this level.
 */
package at.rallevex.android.kontomanager.common.analytics.di;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideAnalyticsSharedPreferencesFactory implements Factory<AnalyticsSharedPreferences> {
  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideAnalyticsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsSharedPreferences get() {
    return provideAnalyticsSharedPreferences(contextProvider.get());
  }

  public static TrackingModule_ProvideAnalyticsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new TrackingModule_ProvideAnalyticsSharedPreferencesFactory(contextProvider);
  }

  // Static entry point that get() uses and that also works without a factory object. The
  // checkNotNullFromProvides wrapper turns a null result from the module into a
  // NullPointerException instead of returning it to the consumer.
  public static AnalyticsSharedPreferences provideAnalyticsSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideAnalyticsSharedPreferences(context));
  }
}
