/*
 * Builds a ShouldReloadCurrentUrlImpl for Dagger. It reads the base URL string from an injected
 * provider on each get call and passes it to the constructor through the static newInstance
 * helper.
 */
package at.rallevex.android.kontomanager.allowlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldReloadCurrentUrlImpl_Factory implements Factory<ShouldReloadCurrentUrlImpl> {
  private final Provider<String> baseUrlProvider;

  public ShouldReloadCurrentUrlImpl_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ShouldReloadCurrentUrlImpl get() {
    // The provider is asked again on every call, and each call returns a new instance.
    return newInstance(baseUrlProvider.get());
  }

  public static ShouldReloadCurrentUrlImpl_Factory create(Provider<String> baseUrlProvider) {
    return new ShouldReloadCurrentUrlImpl_Factory(baseUrlProvider);
  }

  public static ShouldReloadCurrentUrlImpl newInstance(String baseUrl) {
    return new ShouldReloadCurrentUrlImpl(baseUrl);
  }
}
