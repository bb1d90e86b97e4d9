/*
 * Supplies KontomanagerSharedPreferencesImpl objects to Dagger: get() reads the Context provider
 * and passes the result to newInstance(), which calls the one-argument constructor.
 */
package at.rallevex.android.kontomanager.sharedpreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KontomanagerSharedPreferencesImpl_Factory implements Factory<KontomanagerSharedPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public KontomanagerSharedPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KontomanagerSharedPreferencesImpl get() {
    // No caching happens here, so each get() builds a fresh object; a single shared instance only
    // arises if the caller keeps the result.
    return newInstance(contextProvider.get());
  }

  public static KontomanagerSharedPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new KontomanagerSharedPreferencesImpl_Factory(contextProvider);
  }

  public static KontomanagerSharedPreferencesImpl newInstance(Context context) {
    return new KontomanagerSharedPreferencesImpl(context);
  }
}
