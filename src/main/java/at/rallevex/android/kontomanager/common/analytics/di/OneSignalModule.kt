/*
 * Dagger module that supplies one app-wide OneSignalDelegate, built from the application context
 * so it is not tied to any single activity; TrackingModule injects it into the OneSignalTracker.
 */
package at.rallevex.android.kontomanager.common.analytics.di

import android.content.Context

import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegateImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object OneSignalModule {

    @Provides
    @Singleton
    fun provideOneSignalAnalyticsDelegate(
        @ApplicationContext context: Context
    ): OneSignalDelegate {
        return OneSignalDelegateImpl(context)
    }

}
