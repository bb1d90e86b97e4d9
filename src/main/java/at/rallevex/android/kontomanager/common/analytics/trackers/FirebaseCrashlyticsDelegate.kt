/*
 * Abstracts the crash reporter: a collection toggle plus exception recording.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

interface FirebaseCrashlyticsDelegate {

    var isEnabled: Boolean
    fun recordException(t: Throwable)
}
