/*
 * Sealed exceptions for web view loading and error failures, each created with a fresh empty
 * Throwable as its cause.
 */
package at.rallevex.android.kontomanager.common.analytics

sealed class WebViewException(message: String?) : RuntimeException(message, Throwable()) {
    /**
     * As data classes, two instances with equal messages compare equal.
     */
    data class WebViewLoadingException(override val message: String?) : WebViewException(message)

    data class WebViewErrorException(override val message: String?) : WebViewException(message)
}
