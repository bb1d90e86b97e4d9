/*
 * Builds AnalyticsSharedPreferencesImpl objects for Dagger by pulling a Context from the held
 * provider and passing it to the constructor. Every get() call constructs a fresh instance.
 */
package at.rallevex.android.kontomanager.common.analytics.sharedpreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSharedPreferencesImpl_Factory implements Factory<AnalyticsSharedPreferencesImpl> {
  /**
   * Read only inside get(), so the Context is resolved when an instance is requested, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsSharedPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsSharedPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsSharedPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsSharedPreferencesImpl_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider when a caller already holds a Context.
   */
  public static AnalyticsSharedPreferencesImpl newInstance(Context context) {
    return new AnalyticsSharedPreferencesImpl(context);
  }
}
