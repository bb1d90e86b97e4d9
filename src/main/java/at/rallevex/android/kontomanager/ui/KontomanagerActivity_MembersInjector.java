/*
 * Fills two fields of an existing KontomanagerActivity rather than constructing it.
 * injectMembers() reads one TrackerManager and one JSWebInterface from the stored providers and
 * assigns them through the static setters. The activity's trackerManager and analyticsWebInterface
 * fields are written directly, so they must stay visible to this package.
 */
package at.rallevex.android.kontomanager.ui;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;
import at.rallevex.android.kontomanager.webinterface.JSWebInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KontomanagerActivity_MembersInjector implements MembersInjector<KontomanagerActivity> {
  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<JSWebInterface> analyticsWebInterfaceProvider;

  public KontomanagerActivity_MembersInjector(Provider<TrackerManager> trackerManagerProvider,
      Provider<JSWebInterface> analyticsWebInterfaceProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.analyticsWebInterfaceProvider = analyticsWebInterfaceProvider;
  }

  public static MembersInjector<KontomanagerActivity> create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<JSWebInterface> analyticsWebInterfaceProvider) {
    return new KontomanagerActivity_MembersInjector(trackerManagerProvider, analyticsWebInterfaceProvider);
  }

  @Override
  public void injectMembers(KontomanagerActivity instance) {
    // The tracker is assigned before the web interface, and each provider is queried once per
    // injectMembers() call.
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectAnalyticsWebInterface(instance, analyticsWebInterfaceProvider.get());
  }

  public static void injectTrackerManager(KontomanagerActivity instance,
      TrackerManager trackerManager) {
    // Plain field write with no null check, so a null passed in is stored as is.
    instance.trackerManager = trackerManager;
  }

  public static void injectAnalyticsWebInterface(KontomanagerActivity instance,
      JSWebInterface analyticsWebInterface) {
    instance.analyticsWebInterface = analyticsWebInterface;
  }
}
