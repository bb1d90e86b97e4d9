/*
 * Builds FirebaseAnalyticsDelegateImpl objects for Dagger by resolving a Context from the held
 * provider and handing it to the constructor. A new delegate results from each get() call.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsDelegateImpl_Factory implements Factory<FirebaseAnalyticsDelegateImpl> {
  /**
   * Queried on every get(), never at construction, so the factory holds no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsDelegateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsDelegateImpl_Factory(contextProvider);
  }

  /**
   * Lets callers with a Context build the delegate directly, bypassing the provider.
   */
  public static FirebaseAnalyticsDelegateImpl newInstance(Context context) {
    return new FirebaseAnalyticsDelegateImpl(context);
  }
}
