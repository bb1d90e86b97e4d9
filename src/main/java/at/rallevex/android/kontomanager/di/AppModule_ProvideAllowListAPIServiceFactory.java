/*
 * Supplies AllowListAPIService to the graph by passing the injected Retrofit to AppModule's
 * provider method and rejecting a null result. The Retrofit comes from whatever binds it, such as
 * the provideRetrofit factory, so the service is built on that client, converter and base URL.
 */
package at.rallevex.android.kontomanager.di;

import at.rallevex.android.kontomanager.allowlist.AllowListAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideAllowListAPIServiceFactory implements Factory<AllowListAPIService> {
  /**
   * Resolved on every get(), so the Retrofit instance used is whatever the graph returns at that
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAllowListAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllowListAPIService get() {
    return provideAllowListAPIService(retrofitProvider.get());
  }

  public static AppModule_ProvideAllowListAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAllowListAPIServiceFactory(retrofitProvider);
  }

  public static AllowListAPIService provideAllowListAPIService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAllowListAPIService(retrofit));
  }
}
