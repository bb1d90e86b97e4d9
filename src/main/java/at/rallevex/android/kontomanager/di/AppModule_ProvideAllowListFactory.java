/*
 * Gives the graph an AllowList by forwarding a Context from the provider to AppModule's provider
 * method and refusing a null result. get() repeats this on every call.
 */
package at.rallevex.android.kontomanager.di;

import android.content.Context;

import at.rallevex.android.kontomanager.allowlist.AllowList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAllowListFactory implements Factory<AllowList> {
  /**
   * Dereferenced only in get(), so the Context is obtained at request time.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAllowListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllowList get() {
    return provideAllowList(contextProvider.get());
  }

  public static AppModule_ProvideAllowListFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAllowListFactory(contextProvider);
  }

  public static AllowList provideAllowList(Context context) {
    // A null from AppModule fails here with NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAllowList(context));
  }
}
