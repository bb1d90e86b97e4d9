/*
 * Supplies the JSWebInterface by resolving a TrackerManager, a OneSignalDelegate and an Activity,
 * in that order, and passing them to WebViewModule's provider method. A null result is rejected.
 * Because the interface needs an Activity, this binding can only be resolved in a component that
 * can supply one. Each get() builds the interface again from freshly resolved dependencies.
 */
package at.rallevex.android.kontomanager.di;

import android.app.Activity;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate;
import at.rallevex.android.kontomanager.webinterface.JSWebInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideJSWebInterfaceFactory implements Factory<JSWebInterface> {
  /**
   * Resolved per get(), so the TrackerManager passed in is whatever the graph provides at that
   * call.
   */
  private final Provider<TrackerManager> trackerManagerProvider;

  /**
   * Typed as the interface, so the concrete delegate is whatever the graph binds for
   * OneSignalDelegate.
   */
  private final Provider<OneSignalDelegate> oneSignalDelegateProvider;

  /**
   * The Activity provider ties this binding to a scope where an Activity exists.
   */
  private final Provider<Activity> activityProvider;

  public WebViewModule_ProvideJSWebInterfaceFactory(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<OneSignalDelegate> oneSignalDelegateProvider, Provider<Activity> activityProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.oneSignalDelegateProvider = oneSignalDelegateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public JSWebInterface get() {
    // Arguments resolve left to right: TrackerManager, then delegate, then Activity.
    return provideJSWebInterface(trackerManagerProvider.get(), oneSignalDelegateProvider.get(), activityProvider.get());
  }

  public static WebViewModule_ProvideJSWebInterfaceFactory create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<OneSignalDelegate> oneSignalDelegateProvider, Provider<Activity> activityProvider) {
    return new WebViewModule_ProvideJSWebInterfaceFactory(trackerManagerProvider, oneSignalDelegateProvider, activityProvider);
  }

  public static JSWebInterface provideJSWebInterface(TrackerManager trackerManager,
      OneSignalDelegate oneSignalDelegate, Activity activity) {
    // NullPointerException if WebViewModule returns null, so consumers never get a null interface.
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideJSWebInterface(trackerManager, oneSignalDelegate, activity));
  }
}
