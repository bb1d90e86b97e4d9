/*
 * Supplies OneSignalDelegateImpl objects to Dagger: each get() resolves a Context from the
 * provider and constructs a new delegate with it.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalDelegateImpl_Factory implements Factory<OneSignalDelegateImpl> {
  /**
   * Only dereferenced inside get(), so the Context is fetched lazily per request.
   */
  private final Provider<Context> contextProvider;

  public OneSignalDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneSignalDelegateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OneSignalDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new OneSignalDelegateImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static OneSignalDelegateImpl newInstance(Context context) {
    return new OneSignalDelegateImpl(context);
  }
}
