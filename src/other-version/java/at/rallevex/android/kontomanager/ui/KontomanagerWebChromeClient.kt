/*
 * Keeps the shared WebViewErrorState in step with whether the error_url page is showing. It grants
 * page camera requests when the app holds CAMERA and hands file picking to the host. It also
 * silences console output. The error flag is set when error_url loads and cleared once another
 * page finishes loading.
 */
package at.rallevex.android.kontomanager.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.WebViewException

class KontomanagerWebChromeClient(
    private val activity: Activity,
    private val webviewState: WebViewErrorState,
    private val webChromeClientCallbacks: WebChromeClientCallbacks,
    private val trackerManager: TrackerManager,
) : WebChromeClient() {

    /**
     * While the flag is set and a non-error page loads, history is cleared on every progress step,
     * so Back cannot return to the error page; the flag drops only at 100. Example: with the flag
     * set, the home page at 40 clears history and at 100 clears the flag.
     */
    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        // A null URL is tracked as an error and leaves the flag unchanged.
        if (webView.url == null) {
            trackerManager.track(TrackingEvent.TrackError(WebViewException.WebViewErrorException("Webview URL null.")))
            return
        }
        val errorUrl = activity.getString(R.string.error_url)
        if (webviewState.hasWebViewError() && errorUrl != webView.url) {
            webView.clearHistory()
            if (newProgress == 100) {
                webviewState.setWebViewError(false)
            }
        } else if (errorUrl == webView.url) {
            webviewState.setWebViewError(true)
        }
    }

    /**
     * Camera capture is granted only when the app already holds CAMERA; any other resource falls
     * back to the default handling.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request?.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true ||
            request?.resources?.contains(Manifest.permission.CAMERA) == true
        ) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
                // Answer the page now, so it does not wait; it may ask again once the user allows the camera.
                request.deny()
            } else {
                request.grant(request.resources)
            }
        } else {
            super.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        super.onPermissionRequestCanceled(request)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        webChromeClientCallbacks.startFileChooser(filePathCallback)
        // Returning true tells WebView the chooser is handled, so the host must later answer
        // filePathCallback.
        return true
    }

    /**
     * Returning true marks every console message as handled, so none reaches the default log.
     */
    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        return true
    }

    interface WebChromeClientCallbacks {
        fun startFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
    }
}
