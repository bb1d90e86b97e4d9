/*
 * Tracks WebView loading progress to keep the shared error flag in step with the page shown, and
 * passes file chooser requests to the activity. While the flag is set and a page other than the
 * error URL loads, history is cleared on each update. The flag is cleared once that page reaches
 * 100%, so back cannot return to the error page.
 */
package at.rallevex.android.kontomanager.ui

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.WebViewException

internal class KontomanagerWebChromeClientImpl(
    private val webviewState: WebViewErrorState,
    private val fileChooserWebViewCallback: FileChooserWebViewCallback,
    private val trackerManager: TrackerManager,
    private val errorURL: String,
) : WebChromeClient() {

    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        // With no URL, only an error is tracked and the flag stays unchanged.
        if (webView.url == null) {
            trackerManager.track(
                TrackingEvent.TrackError(
                    WebViewException.WebViewErrorException(
                        "Webview URL null."
                    )
                )
            )

            return
        }

        if (webviewState.hasWebViewError() && errorURL != webView.url) {
            webView.clearHistory()

            if (newProgress == 100) {
                webviewState.setWebViewError(WebViewErrorState.NO_ERROR)
            }

            return
        } else if (errorURL == webView.url) {
            // Landing on the error page sets the flag again, which covers error pages reached
            // without the WebViewClient setting it.
            webviewState.setWebViewError(WebViewErrorState.HAS_ERROR)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Returning true takes ownership of the callback, so the activity must answer it once, as
        // it does in fileChooserRequest or startFileChooser.
        fileChooserWebViewCallback.startFileChooser(filePathCallback)
        return true
    }

    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        // used just to disable console dialog logging
        return true
    }
}
