/*
 * Gives the graph a KontomanagerUrlConfig built by AppModule from a Context. Each get() resolves
 * the Context, calls the module, and rejects a null result. The config is consumed by the Retrofit
 * factory, which takes it as its third dependency.
 */
package at.rallevex.android.kontomanager.di;

import android.content.Context;

import at.rallevex.android.kontomanager.KontomanagerUrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKontomanagerUrlConfigFactory implements Factory<KontomanagerUrlConfig> {
  /**
   * Lazily resolved in get(); the factory keeps no Context between calls.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideKontomanagerUrlConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KontomanagerUrlConfig get() {
    return provideKontomanagerUrlConfig(contextProvider.get());
  }

  public static AppModule_ProvideKontomanagerUrlConfigFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideKontomanagerUrlConfigFactory(contextProvider);
  }

  public static KontomanagerUrlConfig provideKontomanagerUrlConfig(Context context) {
    // Throws NullPointerException when the module returns null, so consumers can rely on a
    // non-null config.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKontomanagerUrlConfig(context));
  }
}
