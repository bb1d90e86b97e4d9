/*
 * Supplies the WebChromeClient to Dagger. On get, it takes the Activity and then a TrackerManager
 * from their providers and hands both to the shared WebViewModule instance's provide method, whose
 * result is null-checked before it is returned.
 */
package at.rallevex.android.kontomanager.di;

import android.app.Activity;
import android.webkit.WebChromeClient;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebChromeClientFactory implements Factory<WebChromeClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public WebViewModule_ProvideWebChromeClientFactory(Provider<Activity> activityProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.activityProvider = activityProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public WebChromeClient get() {
    // Each call fetches both dependencies again and builds a new client, and nothing is kept
    // between calls.
    return provideWebChromeClient(activityProvider.get(), trackerManagerProvider.get());
  }

  public static WebViewModule_ProvideWebChromeClientFactory create(
      Provider<Activity> activityProvider, Provider<TrackerManager> trackerManagerProvider) {
    return new WebViewModule_ProvideWebChromeClientFactory(activityProvider, trackerManagerProvider);
  }

  public static WebChromeClient provideWebChromeClient(Activity activity,
      TrackerManager trackerManager) {
    // checkNotNullFromProvides throws if the module returns null, because a provides method must
    // not yield null here.
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideWebChromeClient(activity, trackerManager));
  }
}
