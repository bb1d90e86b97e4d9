/*
 * Only includes WebViewModule; it declares no bindings of its own.
 */
package at.rallevex.android.kontomanager.di;

import dagger.Module;

@Module(
    includes = WebViewModule.class
)
public final class HiltWrapper_WebViewModule {
}
