/*
 * Supplies FirebaseAnalyticsDelegate from TrackingModule's INSTANCE, which receives a Context
 * freshly read from the stored provider on each get() call. create() wraps a Context provider, and
 * get() forwards to the static method.
 */
package at.rallevex.android.kontomanager.common.analytics.di;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideFirebaseAnalyticsDelegateFactory implements Factory<FirebaseAnalyticsDelegate> {
  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideFirebaseAnalyticsDelegateFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsDelegate get() {
    return provideFirebaseAnalyticsDelegate(contextProvider.get());
  }

  public static TrackingModule_ProvideFirebaseAnalyticsDelegateFactory create(
      Provider<Context> contextProvider) {
    return new TrackingModule_ProvideFirebaseAnalyticsDelegateFactory(contextProvider);
  }

  // A null from the module method becomes a NullPointerException through checkNotNullFromProvides,
  // so injection fails at this point rather than later at first use.
  public static FirebaseAnalyticsDelegate provideFirebaseAnalyticsDelegate(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideFirebaseAnalyticsDelegate(context));
  }
}
