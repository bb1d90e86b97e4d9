/*
 * Hands KeyModule's view model key string to Dagger. Both get() and the static provide() return
 * KeyModule.provide() after a not-null check. create() returns one shared instance held in a
 * nested class that is loaded on first use.
 */
package at.rallevex.android.kontomanager.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KontomanagerWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KontomanagerWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KontomanagerWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KontomanagerWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KontomanagerWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
