package at.rallevex.android.kontomanager.common.analytics.trackers.fakes

/**
 * Data class, so recorded setUserProperty calls compare by name and value in test assertions.
 */
data class SetUserPropertyParameters(
    val name: String,
    val value: String,
)
