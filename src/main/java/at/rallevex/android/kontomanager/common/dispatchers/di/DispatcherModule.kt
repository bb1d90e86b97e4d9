/*
 * Supplies Dispatchers.IO for any unqualified CoroutineDispatcher request; each request calls this
 * unscoped provider.
 */
package at.rallevex.android.kontomanager.common.dispatchers.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
