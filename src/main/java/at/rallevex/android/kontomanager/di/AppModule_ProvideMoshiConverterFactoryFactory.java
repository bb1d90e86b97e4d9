/*
 * Supplies Retrofit's Moshi converter factory by passing a Moshi to AppModule's provider method,
 * which must not return null. get takes that Moshi from the injected provider. create wraps a
 * provider in a new factory. The static method lets generated code call the module without a
 * factory instance.
 */
package at.rallevex.android.kontomanager.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The converter is built from the Moshi binding, so Retrofit parses responses with that Moshi.
 */
public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // The provider is asked on every get, so whether every converter shares one Moshi depends on
    // how that provider is scoped.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
