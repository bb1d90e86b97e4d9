/*
 * Exposes AppModule's KotlinJsonAdapterFactory to the graph with no dependencies. One factory
 * object is shared through a holder class, but each get() still asks the module for a result.
 */
package at.rallevex.android.kontomanager.di;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideKotlinJsonAdapterFactoryFactory implements Factory<KotlinJsonAdapterFactory> {
  @Override
  public KotlinJsonAdapterFactory get() {
    return provideKotlinJsonAdapterFactory();
  }

  public static AppModule_ProvideKotlinJsonAdapterFactoryFactory create() {
    // Returns the shared factory rather than allocating; the holder class is initialised once, on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static KotlinJsonAdapterFactory provideKotlinJsonAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotlinJsonAdapterFactory());
  }

  /**
   * Holder idiom: INSTANCE is created by class initialisation only when first touched.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new AppModule_ProvideKotlinJsonAdapterFactoryFactory();
  }
}
