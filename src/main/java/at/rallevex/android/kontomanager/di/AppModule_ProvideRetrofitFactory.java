/*
 * Assembles the Retrofit client from three graph dependencies: an OkHttpClient, a Moshi converter
 * factory and the URL config. get() resolves them in that order and hands them to AppModule's
 * provider method, rejecting a null result. The Retrofit produced here is the input the
 * AllowListAPIService factory consumes, so a change to any of the three affects that service.
 */
package at.rallevex.android.kontomanager.di;

import at.rallevex.android.kontomanager.KontomanagerUrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * All three providers are read only in get(), so none of the dependencies is built until a
   * Retrofit is requested.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Supplies the configuration AppModule reads when creating Retrofit, separate from the HTTP
   * client and the converter.
   */
  private final Provider<KontomanagerUrlConfig> urlConfigProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<KontomanagerUrlConfig> urlConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Evaluation order follows the argument list: client, then converter, then URL config. A
    // failure in an earlier provider stops the later ones from being resolved.
    return provideRetrofit(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), urlConfigProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<KontomanagerUrlConfig> urlConfigProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, moshiConverterFactoryProvider, urlConfigProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory, KontomanagerUrlConfig urlConfig) {
    // The module may return null only at the cost of a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient, moshiConverterFactory, urlConfig));
  }
}
