/*
 * Supplies FirebaseCrashlyticsDelegate from TrackingModule's INSTANCE. The module method takes no
 * arguments, so the factory needs no providers, and one shared factory object serves every caller
 * of create().
 */
package at.rallevex.android.kontomanager.common.analytics.di;

import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModule_ProvideFirebaseCrashlyticsDelegateFactory implements Factory<FirebaseCrashlyticsDelegate> {
  @Override
  public FirebaseCrashlyticsDelegate get() {
    return provideFirebaseCrashlyticsDelegate();
  }

  public static TrackingModule_ProvideFirebaseCrashlyticsDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlyticsDelegate provideFirebaseCrashlyticsDelegate() {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideFirebaseCrashlyticsDelegate());
  }

  // The holder class is loaded only when create() first reads INSTANCE, so JVM class
  // initialization builds the single factory lazily and only once.
  private static final class InstanceHolder {
    private static final TrackingModule_ProvideFirebaseCrashlyticsDelegateFactory INSTANCE = new TrackingModule_ProvideFirebaseCrashlyticsDelegateFactory();
  }
}
