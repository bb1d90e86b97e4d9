/*
 * Takes over every link and sends it to an external app, to a mailto intent or back into the same
 * WebView, firing tracking events and host callbacks on the way. Load errors are tracked and,
 * unless tolerated, replace the page with error_url. The chrome client then turns that page into
 * the error flag. History is cleared on kundendaten.php, so Back stops there.
 */
package at.rallevex.android.kontomanager.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternally
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.WebViewException

class KontomanagerWebViewClient(
    private val activity: Activity,
    private val shouldOpenUrlExternally: ShouldOpenUrlExternally,
    private val trackerManager: TrackerManager,
    private val webViewClientCallbacks: WebViewClientCallbacks,
) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        // A missing network only shows a dialog; the URL is still handled below.
        if (!isNetworkAvailable(activity)) {
            trackerManager.track(TrackingEvent.TrackNetworkUnAvailable)
            webViewClientCallbacks.showNoNetworkDialog()
        }
        // This is called on every intercepted navigation, before any routing decision.
        webViewClientCallbacks.setLastOpeningDate()

        if (url.contains("kundendaten.php")) {
            webViewClientCallbacks.requestNotificationPermissionIfNeeded()
        }
        if (url.contains("/mpay24/startpayment.php") || url.contains("/mpay24/startautoaufladung.php")) {
            trackerManager.track(TrackingEvent.TrackCreditRequest)
        }
        // Every branch returns true, so WebView never loads the URL by itself; internal URLs are
        // loaded explicitly with loadUrl.
        return if (shouldOpenUrlExternally.invoke(url)) {
            trackerManager.track(TrackingEvent.TrackExternalURL(url))
            webViewClientCallbacks.launchExternalActivity(url)
            true
        } else {
            trackerManager.track(TrackingEvent.TrackScreen("Hauptbildschirm"))
            // A URL containing mailto: anywhere goes to an ACTION_VIEW intent instead of the
            // WebView.
            if (url.contains("mailto:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } else {
                webView.loadUrl(url)
            }
            true
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Visiting kundendaten.php wipes the earlier entries, so Back cannot leave that page for
        // what came before.
        if (url != null && view != null && url.contains("kundendaten.php")) {
            view.clearHistory()
        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        processErrorReceived(webView, errorCode, description, failingUrl)
    }

    /**
     * This overload also fires for subresource failures, so a failing image or script can switch
     * the whole page to the error page.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val errorCode = error.errorCode
        val description = error.description
        val failingUrl = request.url.toString()
        processErrorReceived(view, errorCode, description, failingUrl)
    }

    private fun processErrorReceived(webView: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
        // Every load error is counted as network unavailable, whatever its code.
        trackerManager.track(TrackingEvent.TrackNetworkUnAvailable)
        var errorMessage = description.toString()
        if (TextUtils.isEmpty(errorMessage)) errorMessage = "No errorMessage"

        val lastUrl = when (webView.url) {
            null -> "empty"
            else -> webView.url.toString()
        }
        val baseDomain = activity.getString(R.string.base_domain)
        // ERR_ADDRESS_UNREACHABLE is tolerated only when failingUrl does not contain base_domain;
        // the same error on the base domain shows the error page.
        val isValidBaseDomain = !failingUrl.contains(baseDomain)
        // Example: an error with an empty description while the WebView has no URL yields
        // "error_description: No errorMessage for last url: empty".
        val exceptionMessage = "error_code: $errorCode error_description: $errorMessage for last url: $lastUrl failing url $failingUrl"
        trackerManager.track(TrackingEvent.TrackWebViewException(WebViewException.WebViewLoadingException(exceptionMessage)))

        // Show the error page unless the error is one of the tolerated ones
        if (
            !errorMessage.contains("ERR_CACHE_MISS") &&
            !errorMessage.contains("net::ERR_BLOCKED_BY_ORB") &&
            !errorMessage.contains("net::ERR_FAILED") &&
            !(errorMessage.contains("net::ERR_ADDRESS_UNREACHABLE") && isValidBaseDomain)
        ) {
            webView.loadUrl(activity.getString(R.string.error_url))
            webView.clearHistory()
        }
    }

    /**
     * Host-side actions that the client delegates to instead of driving the UI itself.
     */
    interface WebViewClientCallbacks {
        fun showNoNetworkDialog()
        fun requestNotificationPermissionIfNeeded()
        fun setHasWebViewError()
        fun setLastOpeningDate()
        fun launchExternalActivity(url: String)
    }
}
