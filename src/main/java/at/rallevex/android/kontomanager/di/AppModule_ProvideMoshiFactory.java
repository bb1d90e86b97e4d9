/*
 * Builds the Moshi instance by resolving the KotlinJsonAdapterFactory from its provider and
 * passing it to AppModule's provider method. Each get() repeats both steps and rejects a null
 * result. That adapter factory normally comes from the dependency-free KotlinJsonAdapterFactory
 * binding.
 */
package at.rallevex.android.kontomanager.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * Fetched per get(), so Moshi is built with whatever adapter factory the graph supplies at that
   * call.
   */
  private final Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider;

  public AppModule_ProvideMoshiFactory(
      Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    this.kotlinJsonAdapterFactoryProvider = kotlinJsonAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(kotlinJsonAdapterFactoryProvider.get());
  }

  public static AppModule_ProvideMoshiFactory create(
      Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new AppModule_ProvideMoshiFactory(kotlinJsonAdapterFactoryProvider);
  }

  public static Moshi provideMoshi(KotlinJsonAdapterFactory kotlinJsonAdapterFactory) {
    // NullPointerException if the module yields null, keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi(kotlinJsonAdapterFactory));
  }
}
