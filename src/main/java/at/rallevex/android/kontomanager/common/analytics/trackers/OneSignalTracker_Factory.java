/*
 * Creates OneSignalTracker objects for Dagger from whatever OneSignalDelegate the graph binds, so
 * the tracker depends on the interface rather than on the concrete delegate. Each get() resolves
 * the delegate and constructs a new tracker around it.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalTracker_Factory implements Factory<OneSignalTracker> {
  /**
   * The delegate is fetched per get() call, so the tracker receives whatever the graph supplies
   * for OneSignalDelegate at that moment.
   */
  private final Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider;

  public OneSignalTracker_Factory(Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider) {
    this.oneSignalAnalyticsDelegateProvider = oneSignalAnalyticsDelegateProvider;
  }

  @Override
  public OneSignalTracker get() {
    return newInstance(oneSignalAnalyticsDelegateProvider.get());
  }

  public static OneSignalTracker_Factory create(
      Provider<OneSignalDelegate> oneSignalAnalyticsDelegateProvider) {
    return new OneSignalTracker_Factory(oneSignalAnalyticsDelegateProvider);
  }

  /**
   * Accepts any OneSignalDelegate, which lets callers pass a different implementation than the one
   * bound in the graph.
   */
  public static OneSignalTracker newInstance(OneSignalDelegate oneSignalAnalyticsDelegate) {
    return new OneSignalTracker(oneSignalAnalyticsDelegate);
  }
}
