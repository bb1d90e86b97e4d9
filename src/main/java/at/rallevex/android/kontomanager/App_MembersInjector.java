/*
 * Fills three fields of an App instance from providers. injectMembers pulls one value from each
 * provider in a fixed order: tracker manager, then OneSignal delegate, then notification-click
 * listener. It passes each value to a static setter that assigns the matching field directly. The
 * static setters can also be called on their own with values already in hand.
 */
package at.rallevex.android.kontomanager;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate;
import at.rallevex.android.kontomanager.notification.KontomanagerNotificationClickListenerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<OneSignalDelegate> oneSignalDelegateProvider;

  private final Provider<KontomanagerNotificationClickListenerImpl> notificationOpenedHandlerProvider;

  public App_MembersInjector(Provider<TrackerManager> trackerManagerProvider,
      Provider<OneSignalDelegate> oneSignalDelegateProvider,
      Provider<KontomanagerNotificationClickListenerImpl> notificationOpenedHandlerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.oneSignalDelegateProvider = oneSignalDelegateProvider;
    this.notificationOpenedHandlerProvider = notificationOpenedHandlerProvider;
  }

  /**
   * Does the same as the constructor. The providers stay unresolved, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<App> create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<OneSignalDelegate> oneSignalDelegateProvider,
      Provider<KontomanagerNotificationClickListenerImpl> notificationOpenedHandlerProvider) {
    return new App_MembersInjector(trackerManagerProvider, oneSignalDelegateProvider, notificationOpenedHandlerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each provider's get() is called once per injection. Whether it returns a new or a shared
    // instance depends on the scope of its binding.
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectOneSignalDelegate(instance, oneSignalDelegateProvider.get());
    injectNotificationOpenedHandler(instance, notificationOpenedHandlerProvider.get());
  }

  /**
   * Writes straight into a field of App, so that field must be non-private and reachable from this
   * package.
   */
  public static void injectTrackerManager(App instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectOneSignalDelegate(App instance, OneSignalDelegate oneSignalDelegate) {
    instance.oneSignalDelegate = oneSignalDelegate;
  }

  public static void injectNotificationOpenedHandler(App instance,
      KontomanagerNotificationClickListenerImpl notificationOpenedHandler) {
    instance.notificationOpenedHandler = notificationOpenedHandler;
  }
}
