/*
 * Contributes no bindings itself, only pulling SharedPreferencesModule into the graph.
 */
package at.rallevex.android.kontomanager.common.sharedpreferences.di;

import dagger.Module;

@Module(
    includes = SharedPreferencesModule.class
)
public final class HiltWrapper_SharedPreferencesModule {
}
