/*
 * Creates the JSWebInterface from tracking, push and the current activity.
 */
package at.rallevex.android.kontomanager.di

import android.app.Activity

import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate
import at.rallevex.android.kontomanager.webinterface.JSWebInterface

import dagger.Module
import dagger.Provides

@Module
object WebViewModule {
    /**
     * The activity is cast to RequestRatingCallback, so any activity injected here must implement
     * it or a ClassCastException is thrown.
     */
    @Provides
    fun provideJSWebInterface(
        trackerManager: TrackerManager,
        oneSignalDelegate: OneSignalDelegate,
        activity: Activity,
    ): JSWebInterface = JSWebInterface(trackerManager, oneSignalDelegate, activity as JSWebInterface.RequestRatingCallback)
}
