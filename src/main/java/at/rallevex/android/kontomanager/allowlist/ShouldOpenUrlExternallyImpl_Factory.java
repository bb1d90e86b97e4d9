/*
 * Supplies ShouldOpenUrlExternallyImpl to Dagger from a single AllowListRepository provider. Each
 * time get() runs, it asks that provider for a repository and hands it to the constructor through
 * newInstance.
 */
package at.rallevex.android.kontomanager.allowlist;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShouldOpenUrlExternallyImpl_Factory implements Factory<ShouldOpenUrlExternallyImpl> {
  private final Provider<AllowListRepository> allowListRepositoryProvider;

  public ShouldOpenUrlExternallyImpl_Factory(
      Provider<AllowListRepository> allowListRepositoryProvider) {
    this.allowListRepositoryProvider = allowListRepositoryProvider;
  }

  @Override
  public ShouldOpenUrlExternallyImpl get() {
    return newInstance(allowListRepositoryProvider.get());
  }

  public static ShouldOpenUrlExternallyImpl_Factory create(
      Provider<AllowListRepository> allowListRepositoryProvider) {
    return new ShouldOpenUrlExternallyImpl_Factory(allowListRepositoryProvider);
  }

  /**
   * Builds the object directly from a repository the caller already holds, bypassing the provider.
   */
  public static ShouldOpenUrlExternallyImpl newInstance(AllowListRepository allowListRepository) {
    return new ShouldOpenUrlExternallyImpl(allowListRepository);
  }
}
