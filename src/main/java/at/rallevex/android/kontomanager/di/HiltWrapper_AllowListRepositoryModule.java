/*
 * Adds no bindings of its own, only pulling AllowListRepositoryModule into the graph.
 */
package at.rallevex.android.kontomanager.di;

import dagger.Module;

@Module(
    includes = AllowListRepositoryModule.class
)
public final class HiltWrapper_AllowListRepositoryModule {
}
