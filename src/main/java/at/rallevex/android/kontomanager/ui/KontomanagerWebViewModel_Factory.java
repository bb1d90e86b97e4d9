/*
 * Produces KontomanagerWebViewModel instances for Dagger from two providers, one for
 * ShouldOpenUrlExternally and one for KontomanagerSharedPreferences. create() only stores the
 * providers. get() pulls one value from each provider and hands both to newInstance(), which calls
 * the view model constructor. Nothing is cached, so each get() returns a new view model built from
 * whatever the providers return at that moment.
 */
package at.rallevex.android.kontomanager.ui;

import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternally;
import at.rallevex.android.kontomanager.common.sharedpreferences.KontomanagerSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KontomanagerWebViewModel_Factory implements Factory<KontomanagerWebViewModel> {
  private final Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider;

  private final Provider<KontomanagerSharedPreferences> kontomanagerSharedPreferencesProvider;

  public KontomanagerWebViewModel_Factory(
      Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider,
      Provider<KontomanagerSharedPreferences> kontomanagerSharedPreferencesProvider) {
    this.shouldOpenUrlExternallyProvider = shouldOpenUrlExternallyProvider;
    this.kontomanagerSharedPreferencesProvider = kontomanagerSharedPreferencesProvider;
  }

  @Override
  public KontomanagerWebViewModel get() {
    // ShouldOpenUrlExternally comes first and the shared preferences second, matching the
    // constructor's parameter order.
    return newInstance(shouldOpenUrlExternallyProvider.get(), kontomanagerSharedPreferencesProvider.get());
  }

  public static KontomanagerWebViewModel_Factory create(
      Provider<ShouldOpenUrlExternally> shouldOpenUrlExternallyProvider,
      Provider<KontomanagerSharedPreferences> kontomanagerSharedPreferencesProvider) {
    return new KontomanagerWebViewModel_Factory(shouldOpenUrlExternallyProvider, kontomanagerSharedPreferencesProvider);
  }

  public static KontomanagerWebViewModel newInstance(
      ShouldOpenUrlExternally shouldOpenUrlExternally,
      KontomanagerSharedPreferences kontomanagerSharedPreferences) {
    return new KontomanagerWebViewModel(shouldOpenUrlExternally, kontomanagerSharedPreferences);
  }
}
