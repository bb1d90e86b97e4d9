/*
 * Supplies the WebViewClient to Dagger from three inputs: the Activity, a ShouldOpenUrlExternally
 * and a TrackerManager. get reads each provider once, in constructor order, and passes the values
 * to the shared WebViewModule instance. The module's return value is checked so it cannot be null.
 */
package at.rallevex.android.kontomanager.di;

import android.app.Activity;
import android.webkit.WebViewClient;

import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternally;
import at.rallevex.android.kontomanager.common.analytics.TrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewClientFactory implements Factory<WebViewClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public WebViewModule_ProvideWebViewClientFactory(Provider<Activity> activityProvider,
      Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.activityProvider = activityProvider;
    this.shouldOpenUrlExternallyProvider = shouldOpenUrlExternallyProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public WebViewClient get() {
    // The arguments follow provideWebViewClient's parameter order. The three providers hold
    // distinct types, so swapping them would not compile.
    return provideWebViewClient(activityProvider.get(), shouldOpenUrlExternallyProvider.get(), trackerManagerProvider.get());
  }

  public static WebViewModule_ProvideWebViewClientFactory create(
      Provider<Activity> activityProvider,
      Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    return new WebViewModule_ProvideWebViewClientFactory(activityProvider, shouldOpenUrlExternallyProvider, trackerManagerProvider);
  }

  public static WebViewClient provideWebViewClient(Activity activity,
      ShouldOpenUrlExternally shouldOpenUrlExternally, TrackerManager trackerManager) {
    // A null result from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideWebViewClient(activity, shouldOpenUrlExternally, trackerManager));
  }
}
