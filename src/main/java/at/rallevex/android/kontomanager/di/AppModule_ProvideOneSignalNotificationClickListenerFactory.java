/*
 * Provides the OneSignal notification click listener that AppModule builds from a Context and the
 * TrackerManager. get() resolves both dependencies, Context first and then TrackerManager, and
 * rejects a null listener. Each call yields whatever object the module returns, so any sharing of
 * listeners depends on AppModule.
 */
package at.rallevex.android.kontomanager.di;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;

import com.onesignal.notifications.INotificationClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOneSignalNotificationClickListenerFactory implements Factory<INotificationClickListener> {
  /**
   * Both providers are dereferenced only inside get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved lazily, so the TrackerManager is built only when a listener is requested.
   */
  private final Provider<TrackerManager> trackerManagerProvider;

  public AppModule_ProvideOneSignalNotificationClickListenerFactory(
      Provider<Context> contextProvider, Provider<TrackerManager> trackerManagerProvider) {
    this.contextProvider = contextProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public INotificationClickListener get() {
    // Arguments are evaluated left to right, so the Context is obtained before the TrackerManager.
    return provideOneSignalNotificationClickListener(contextProvider.get(), trackerManagerProvider.get());
  }

  public static AppModule_ProvideOneSignalNotificationClickListenerFactory create(
      Provider<Context> contextProvider, Provider<TrackerManager> trackerManagerProvider) {
    return new AppModule_ProvideOneSignalNotificationClickListenerFactory(contextProvider, trackerManagerProvider);
  }

  public static INotificationClickListener provideOneSignalNotificationClickListener(
      Context context, TrackerManager trackerManager) {
    // Throws NullPointerException if the module returns null, so callers always receive a
    // listener.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOneSignalNotificationClickListener(context, trackerManager));
  }
}
