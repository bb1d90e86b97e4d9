/*
 * Contributes nothing itself beyond including AppModule in the graph.
 */
package at.rallevex.android.kontomanager.di;

import dagger.Module;

@Module(
    includes = AppModule.class
)
public final class HiltWrapper_AppModule {
}
