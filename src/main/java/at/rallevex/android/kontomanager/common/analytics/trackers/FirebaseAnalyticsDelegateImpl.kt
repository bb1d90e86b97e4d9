/*
 * Passes analytics calls unchanged to the FirebaseAnalytics instance for the injected context.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import android.content.Context

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class FirebaseAnalyticsDelegateImpl @Inject constructor(
    context: Context
) : FirebaseAnalyticsDelegate {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override var isEnabled: Boolean = false
        set(value) {
            // Collection in the SDK is switched before the stored flag changes.
            firebaseAnalytics.setAnalyticsCollectionEnabled(value)
            field = value
        }

    override fun logEvent(name: String, parameters: Map<String, Any?>) {
        // Each map entry becomes one Bundle key-value pair, e.g. name to x gives key name with
        // value x.
        firebaseAnalytics.logEvent(name, bundleOf(*parameters.toList().toTypedArray()))
    }

    override fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }
}
