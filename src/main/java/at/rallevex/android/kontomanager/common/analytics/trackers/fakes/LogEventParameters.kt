/*
 * Holds one recorded logEvent call's name and parameter map for comparison.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers.fakes

data class LogEventParameters(
    val name: String,
    val parameters: Map<String, Any?>,
)
