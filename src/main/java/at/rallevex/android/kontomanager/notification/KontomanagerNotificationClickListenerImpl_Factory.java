/*
 * Builds KontomanagerNotificationClickListenerImpl objects for Dagger by reading a Context and a
 * TrackerManager from two providers on each get() call. Nothing is cached, so each call yields a
 * new listener. The static create() only wraps the two providers, while newInstance() takes ready
 * dependencies and calls the constructor directly.
 */
package at.rallevex.android.kontomanager.notification;

import android.content.Context;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KontomanagerNotificationClickListenerImpl_Factory implements Factory<KontomanagerNotificationClickListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public KontomanagerNotificationClickListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.contextProvider = contextProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public KontomanagerNotificationClickListenerImpl get() {
    // The context provider is read before the tracker provider, matching the constructor's
    // argument order.
    return newInstance(contextProvider.get(), trackerManagerProvider.get());
  }

  public static KontomanagerNotificationClickListenerImpl_Factory create(
      Provider<Context> contextProvider, Provider<TrackerManager> trackerManagerProvider) {
    return new KontomanagerNotificationClickListenerImpl_Factory(contextProvider, trackerManagerProvider);
  }

  public static KontomanagerNotificationClickListenerImpl newInstance(Context context,
      TrackerManager trackerManager) {
    return new KontomanagerNotificationClickListenerImpl(context, trackerManager);
  }
}
