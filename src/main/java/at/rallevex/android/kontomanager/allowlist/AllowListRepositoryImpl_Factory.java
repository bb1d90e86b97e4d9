/*
 * Builds AllowListRepositoryImpl objects for Dagger injection from four providers: the API
 * service, a static AllowList, the TrackerManager and a coroutine dispatcher. The providers are
 * stored at construction. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor directly.
 */
package at.rallevex.android.kontomanager.allowlist;

import at.rallevex.android.kontomanager.common.analytics.TrackerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class AllowListRepositoryImpl_Factory implements Factory<AllowListRepositoryImpl> {
  private final Provider<AllowListAPIService> allowListAPIServiceProvider;

  private final Provider<AllowList> staticAllowListProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AllowListRepositoryImpl_Factory(
      Provider<AllowListAPIService> allowListAPIServiceProvider,
      Provider<AllowList> staticAllowListProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.allowListAPIServiceProvider = allowListAPIServiceProvider;
    this.staticAllowListProvider = staticAllowListProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AllowListRepositoryImpl get() {
    // Provider values are fetched in argument order on every call, so each get() yields a new
    // repository, even when the providers hand back shared objects.
    return newInstance(allowListAPIServiceProvider.get(), staticAllowListProvider.get(), trackerManagerProvider.get(), dispatcherProvider.get());
  }

  public static AllowListRepositoryImpl_Factory create(
      Provider<AllowListAPIService> allowListAPIServiceProvider,
      Provider<AllowList> staticAllowListProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AllowListRepositoryImpl_Factory(allowListAPIServiceProvider, staticAllowListProvider, trackerManagerProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from ready values without any providers, taking the arguments in the
   * same order as the constructor.
   */
  public static AllowListRepositoryImpl newInstance(AllowListAPIService allowListAPIService,
      AllowList staticAllowList, TrackerManager trackerManager, CoroutineDispatcher dispatcher) {
    return new AllowListRepositoryImpl(allowListAPIService, staticAllowList, trackerManager, dispatcher);
  }
}
