/*
 * Supplies a ShouldReloadCurrentUrl to Dagger by taking a Context from its provider and passing it
 * to the shared AppModule instance's provide method. The result goes through a null check, so a
 * null return fails at injection time rather than later.
 */
package at.rallevex.android.kontomanager.di;

import android.content.Context;

import at.rallevex.android.kontomanager.allowlist.ShouldReloadCurrentUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShouldReloadCurrentUrlFactory implements Factory<ShouldReloadCurrentUrl> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideShouldReloadCurrentUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShouldReloadCurrentUrl get() {
    // A Context is fetched on every call, and nothing is cached here.
    return provideShouldReloadCurrentUrl(contextProvider.get());
  }

  public static AppModule_ProvideShouldReloadCurrentUrlFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideShouldReloadCurrentUrlFactory(contextProvider);
  }

  public static ShouldReloadCurrentUrl provideShouldReloadCurrentUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideShouldReloadCurrentUrl(context));
  }
}
