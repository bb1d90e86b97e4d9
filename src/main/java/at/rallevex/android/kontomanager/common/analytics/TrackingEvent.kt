/*
 * Closed set of events and user-property updates passed to TrackerManager.track, so a when over it
 * can be exhaustive without an else branch.
 */
package at.rallevex.android.kontomanager.common.analytics

sealed interface TrackingEvent{
    data class TrackScreen(val name: String) : TrackingEvent

    object TrackNotificationLocationEncodingError : TrackingEvent

    object TrackInvoiceRequest : TrackingEvent

    object TrackCreditRequest : TrackingEvent

    object TrackNetworkUnAvailable : TrackingEvent

    data class TrackAppStart(val appName: String) : TrackingEvent

    data class TrackExternalURL(val url: String) : TrackingEvent

    /**
     * Wraps any Throwable, unlike TrackWebViewException, which accepts only WebViewException
     * subtypes.
     */
    data class TrackError(val t: Throwable) : TrackingEvent

    data class TrackWebViewException(
        val webViewException: WebViewException
    ) : TrackingEvent

    /**
     * The parameter map accepts values of any type, so consumers must handle whatever types
     * arrive.
     */
    data class TrackWebEvent(
        val name: String,
        val parameters: Map<String, Any>
    ): TrackingEvent

    data class SetUserProperty(val name: String, val value: String) : TrackingEvent

    data class SetTags(val tags: Map<String, String>) : TrackingEvent
}
