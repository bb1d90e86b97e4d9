/*
 * Registers KontomanagerWebViewModel with Hilt's view model lookup. BindsModule puts the model
 * into a map under its fully qualified class name, and KeyModule adds that same name to a key set,
 * so the map entry and the key line up.
 */
package at.rallevex.android.kontomanager.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KontomanagerWebViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private KontomanagerWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("at.rallevex.android.kontomanager.ui.KontomanagerWebViewModel")
    public abstract ViewModel binds(KontomanagerWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "at.rallevex.android.kontomanager.ui.KontomanagerWebViewModel";
    }
  }
}
