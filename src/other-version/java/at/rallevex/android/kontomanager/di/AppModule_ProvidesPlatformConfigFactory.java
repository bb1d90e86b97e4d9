/*
 * Supplies the PlatformConfig built by AppModule to Dagger. Because it has no inputs, it needs no
 * providers, and a single factory object is shared.
 */
package at.rallevex.android.kontomanager.di;

import at.rallevex.android.kontomanager.allowlist.PlatformConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPlatformConfigFactory implements Factory<PlatformConfig> {
  @Override
  public PlatformConfig get() {
    return providesPlatformConfig();
  }

  public static AppModule_ProvidesPlatformConfigFactory create() {
    // Returns the holder's lazily created instance, so every create call gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static PlatformConfig providesPlatformConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesPlatformConfig());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesPlatformConfigFactory INSTANCE = new AppModule_ProvidesPlatformConfigFactory();
  }
}
