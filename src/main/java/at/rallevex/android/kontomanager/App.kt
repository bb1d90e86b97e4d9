/*
 * Hilt-enabled application class. Once super.onCreate() has injected the fields, onCreate
 * registers the injected notification click handler with the OneSignal delegate. attachBaseContext
 * only forwards to the superclass.
 */
package at.rallevex.android.kontomanager

import android.content.Context
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate
import at.rallevex.android.kontomanager.notification.KontomanagerNotificationClickListenerImpl
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var oneSignalDelegate: OneSignalDelegate

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var notificationOpenedHandler: KontomanagerNotificationClickListenerImpl

    override fun onCreate() {
        super.onCreate()
        // This must stay after super.onCreate(), because that call performs Hilt field injection
        // and the lateinit properties are unset before it.
        oneSignalDelegate.setNotificationClickedListener(notificationOpenedHandler)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }
}
