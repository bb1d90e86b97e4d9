/*
 * Abstracts the event logging, user property and collection toggle calls that a tracker forwards
 * to an analytics backend.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

interface FirebaseAnalyticsDelegate {

    var isEnabled: Boolean
    fun logEvent(name: String, parameters: Map<String, Any?>)

    fun setUserProperty(name: String, value: String)

    enum class FAEvent(val category: String, val action: String) {
        EXTERNAL_URL("external_url", "external_url")
    }
}
