/*
 * A single shared instance that forwards the collection toggle and exception recording to the
 * default FirebaseCrashlytics instance.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseCrashlyticsDelegateImpl : FirebaseCrashlyticsDelegate {

    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()


    override var isEnabled: Boolean = false
        set(value) {
            // The SDK is told before the stored flag changes.
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(value)
            field = value
        }

    override fun recordException(t: Throwable) {
        firebaseCrashlytics.recordException(t)
    }
}
