/*
 * Supplies the OneSignalDelegate by calling OneSignalModule's shared INSTANCE with a Context taken
 * from the stored provider on each get() call.
 */
package at.rallevex.android.kontomanager.common.analytics.di;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneSignalModule_ProvideOneSignalAnalyticsDelegateFactory implements Factory<OneSignalDelegate> {
  private final Provider<Context> contextProvider;

  public OneSignalModule_ProvideOneSignalAnalyticsDelegateFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneSignalDelegate get() {
    return provideOneSignalAnalyticsDelegate(contextProvider.get());
  }

  public static OneSignalModule_ProvideOneSignalAnalyticsDelegateFactory create(
      Provider<Context> contextProvider) {
    return new OneSignalModule_ProvideOneSignalAnalyticsDelegateFactory(contextProvider);
  }

  // If the module method returns null, Preconditions.checkNotNullFromProvides throws a
  // NullPointerException, so consumers never receive a null delegate. Nothing is cached here, so
  // each call asks the module again.
  public static OneSignalDelegate provideOneSignalAnalyticsDelegate(Context context) {
    return Preconditions.checkNotNullFromProvides(OneSignalModule.INSTANCE.provideOneSignalAnalyticsDelegate(context));
  }
}
