/*
 * Hosts the web app in a WebView and connects it to Android: downloads go to DownloadManager,
 * uploads to the system chooser, and external links, mailto links and rating requests to other
 * apps. On each onResume it first loads a location delivered by a notification intent; otherwise
 * it reloads the base page when the view model reports it stale. The hasWebViewError flag is
 * shared with the chrome client through WebViewErrorState. The WebViewClient sets it when it loads
 * the error page, the chrome client clears it, and the bundle keeps it across recreation. A hidden
 * gesture of four double taps within one two-second slot shows a build info dialog.
 */
package at.rallevex.android.kontomanager.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope

import at.rallevex.android.kontomanager.BuildConfig
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.WebViewException
import at.rallevex.android.kontomanager.databinding.ActivityKontomanagerWebBinding
import at.rallevex.android.kontomanager.webinterface.JSWebInterface

import com.google.android.play.core.review.ReviewManagerFactory
import com.onesignal.OneSignal

import dagger.hilt.android.AndroidEntryPoint

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The WebView error strings are matched by substring in processErrorReceived to decide which load
 * errors are ignored.
 */
private const val WEBVIEW_ERROR_FAILED = "net::ERR_FAILED"

private const val WEBVIEW_ERROR_CACHE_MISSING = "ERR_CACHE_MISS"

private const val WEBVIEW_ERROR_ADDRESS_UNREACHABLE = "net::ERR_ADDRESS_UNREACHABLE"

const val STATE_HAS_WEBVIEW_ERROR = "STATE_HAS_WEBVIEW_ERROR"

/**
 * Serves as the key in the notification's extra data and as the intent extra name. The
 * notification listener and onResume both rely on it.
 */
const val NOTIFICATION_LOCATION = "location"

@AndroidEntryPoint
class KontomanagerActivity :
    Hilt_KontomanagerActivity(),
    FileChooserWebViewCallback,
    WebViewErrorState,
    JSWebInterface.RequestRatingCallback {
    private lateinit var binding: ActivityKontomanagerWebBinding

    @Inject
    lateinit var analyticsWebInterface: JSWebInterface

    @Inject
    lateinit var trackerManager: TrackerManager

    private val viewModel: KontomanagerWebViewModel by viewModels()

    /**
     * The WebView's pending file chooser callback, kept until onActivityResult answers it or a new
     * chooser request replaces it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    private lateinit var connectivityManager: ConnectivityManager
    private var noNetworkAlertDialog: AlertDialog? = null
    private var appVersionDialog: AlertDialog? = null
    /**
     * Written both by the WebViewClient's error handling and by the chrome client through
     * setWebViewError.
     */
    private var hasWebViewError: Boolean = false

    private var downloadMetaData: DownloadMetaData? = null
    /**
     * Set by the download listener just before requestBeginDownload reads it as the request's
     * cookie header.
     */
    private var cookie: String? = null

    private val dtHandler = Handler(Looper.getMainLooper())
    /**
     * Counts the double taps in the current time slot; dtRunnable sets it back to 0 every
     * DT_TIME_SLOT ms.
     */
    var dtCounter = 0

    /**
     * Reposts itself, so after the first post in onResume it resets the counter every 2000 ms
     * until onPause removes it.
     */
    private val dtRunnable = object : Runnable {
        override fun run() {
            dtCounter = 0
            dtHandler.postDelayed(this, DT_TIME_SLOT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        binding = ActivityKontomanagerWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        initWebView(savedInstanceState)
    }

    /**
     * The dialog is stored so that dismissDialogs can close it in onPause.
     */
    private fun buildAndShowBuildInfo() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("App version ${BuildConfig.VERSION_CODE}")
        alertDialogBuilder.setMessage("Version name ${BuildConfig.VERSION_NAME}")

        // set dialog icon
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info)
        alertDialogBuilder.setPositiveButton(R.string.yes) { _, _ ->
        }
        appVersionDialog = alertDialogBuilder.show()
    }

    /** build and show no network AlertDialog */
    private fun buildAndShowNoNetworkDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(resources.getString(R.string.network_error_title))
        alertDialogBuilder.setMessage(resources.getString(R.string.network_error_msg))
        // set dialog icon
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialogBuilder.setPositiveButton(R.string.yes) { _, _ ->
        }
        noNetworkAlertDialog = alertDialogBuilder.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(savedInstanceState: Bundle?) {
        // Passing true also clears the disk cache, so each creation of the activity starts without
        // cached pages.
        binding.webView.clearCache(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClientImpl()
        binding.webView.webChromeClient = KontomanagerWebChromeClientImpl(
            this,
            this,
            trackerManager,
            resources.getString(R.string.error_url)
        )
        // The filename is taken from the Content-Disposition header and the MIME type from that
        // name's ending; the WebView's own mimetype argument is ignored.
        binding.webView.setDownloadListener { url, _, contentDisposition, _, _ ->
            cookie = CookieManager.getInstance().getCookie(url)
            val downloadMetaData = DownloadMetaData(
                getDownloadFilename(DEFAULT_DOWNLOAD_FILE_NAME, contentDisposition),
                getDownloadMIMEType(getDownloadFilename(DEFAULT_DOWNLOAD_FILE_NAME, contentDisposition), "application/octet-stream"),
                url
            )
            this.downloadMetaData = downloadMetaData
            requestBeginDownload(downloadMetaData = downloadMetaData)
            // The invoice event is tracked only when the header held a quoted name other than the
            // default. A header with no quotes falls back to "Download.pdf" and is not counted.
            if (!TextUtils.isEmpty(getDownloadFilename(DEFAULT_DOWNLOAD_FILE_NAME, contentDisposition)) &&
                getDownloadFilename(
                    DEFAULT_DOWNLOAD_FILE_NAME,
                    contentDisposition
                ) != DEFAULT_DOWNLOAD_FILE_NAME
            ) {
                trackerManager.track(TrackingEvent.TrackInvoiceRequest)
            }
        }

        addJSInterface()

        // Restores the error flag after recreation, so the chrome client keeps clearing history
        // until a real page finishes loading.
        savedInstanceState?.let {
            hasWebViewError = savedInstanceState.getBoolean(STATE_HAS_WEBVIEW_ERROR, false)
        }

        addDoubleTapListenerToWebView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addDoubleTapListenerToWebView() {
        binding.webView.setOnTouchListener(
            object : View.OnTouchListener {

                private val gt = GestureDetectorCompat(
                    applicationContext,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            if (dtCounter <= DT_DIFFERENCE) {
                                dtCounter++
                                return true
                            } else {
                                dtCounter = 0
                                buildAndShowBuildInfo()
                            }
                            return super.onDoubleTap(e)
                        }
                    }
                )

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return gt.onTouchEvent(event)
                }
            }
        )
    }

    /**
     * Without setIntent, the onResume that follows would read the old intent and miss a new
     * notification location.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    @SuppressLint("JavascriptInterface")
    private fun addJSInterface() {
        binding.webView.addJavascriptInterface(
            analyticsWebInterface,
            JSWebInterface.JS_WEBINTERFACE
        )
    }

    /**
     * The file lands in the public Downloads folder under the header's name. The WebView cookie
     * for the URL is forwarded so that the download runs in the same web session.
     */
    private fun requestBeginDownload(downloadMetaData: DownloadMetaData) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(downloadMetaData.url))
            .setTitle(downloadMetaData.filename)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadMetaData.filename)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .addRequestHeader("cookie", cookie)
            .setDescription(getString(R.string.downloadDescription))
            .setMimeType(downloadMetaData.mimeType)
        downloadManager.enqueue(request)
    }

    /**
     * Compares only the trailing letters, case-sensitively: "bill.pdf" gives application/pdf,
     * while "data.CSV" falls back to the default.
     */
    private fun getDownloadMIMEType(filename: String, defaultMIME: String): String {
        return if (filename.endsWith("pdf")) {
            "application/pdf"
        } else if (filename.endsWith("csv")) {
            "text/csv"
        } else {
            defaultMIME
        }
    }

    /**
     * Takes the last quoted value in the header. For example, attachment; filename="a.pdf" gives
     * a.pdf. No quotes, or an empty last quote "", returns the default name.
     */
    private fun getDownloadFilename(defaultFileName: String, contentDisposition: String): String {
        val matchedName = Pattern.compile("\"([^\"]*)\"").matcher(contentDisposition).let {
            var name: String? = null
            while (it.find()) {
                name = it.group(1)
            }
            name
        }
        return if (TextUtils.isEmpty(matchedName)) {
            defaultFileName
        } else {
            matchedName!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAS_WEBVIEW_ERROR, hasWebViewError)
    }

    override fun onResume() {
        super.onResume()
        // The counter is reset and the reset loop is restarted, because onPause removed it.
        dtCounter = 0
        dtHandler.post(dtRunnable)

        trackerManager.track(TrackingEvent.TrackAppStart(getString(R.string.ga_app_name)))

        val baseDomain = resources.getString(R.string.base_domain)
        val basePage = resources.getString(R.string.base_page)
        val baseParameters =
            "${resources.getString(R.string.base_parameters)}${resources.getString(R.string.platform)}"

        // The extra is removed after reading, so that later resumes, such as returning from
        // another app, do not navigate to it again.
        val location = intent.getStringExtra(NOTIFICATION_LOCATION)
        intent.removeExtra(NOTIFICATION_LOCATION)

        // An empty location, which the notification listener can send, yields the plain base URL.
        // It still counts as present, so one of the location branches below runs.
        val homepage =
            getHomepage2Load(baseDomain, basePage, baseParameters, location = location)

        val isExternalUrl = viewModel.isExternalUrl(homepage)
        // An external location opens in another app, then falls through to the stale check. An
        // internal location is loaded with history cleared, and the method returns so the stale
        // reload cannot override it.
        if (isExternalUrl && location != null) {
            trackerManager.track(TrackingEvent.TrackExternalURL(homepage))
            launchExternalActivity(homepage)
        } else {
            if (!isExternalUrl && location != null) {
                binding.webView.loadUrl(homepage)
                binding.webView.clearHistory()
                return
            }
        }

        val homepageWithoutLocation =
            getHomepage2Load(baseDomain, basePage, baseParameters, location = null)
        // Reloads only on first use, after the stored date was reset, when the reload interval has
        // passed, or when the WebView has no URL yet.
        if (viewModel.isReloadWebView(binding.webView.url)) {
            binding.webView.loadUrl(homepageWithoutLocation)
            binding.webView.clearHistory()
        }
    }

    /**
     * With no location the result is domain + base page + "?" + parameters. With location
     * "konto.php?a=1" the delimiter becomes "&" and the result is domain + "konto.php?a=1&" +
     * parameters + "&location=konto.php%3Fa%3D1". An external location yields domain + location,
     * with delimiter and parameters emptied.
     */
    private fun getHomepage2Load(
        baseDomain: String,
        basePage: String,
        baseParameters: String,
        location: String?
    ): String {
        var urlPage = basePage
        var urlParameters = baseParameters
        var delimiter = "?"
        if (!location.isNullOrEmpty()) {
            val lowercaseLocation = location.lowercase()
            // The lowercase copy is used only for the external check; the URL is built with the
            // original spelling.
            if (viewModel.isExternalUrl(lowercaseLocation)) {
                delimiter = ""
                urlParameters = ""
            } else {
                if (location.contains("?")) {
                    delimiter = "&"
                }
                try {
                    urlParameters += "&location=${URLEncoder.encode(location, "utf-8")}"
                } catch (e: UnsupportedEncodingException) {
                    trackerManager.track(TrackingEvent.TrackNotificationLocationEncodingError)
                }
            }
            urlPage = location
        }
        return "$baseDomain$urlPage$delimiter$urlParameters"
    }

    override fun onPause() {
        super.onPause()
        // Stops the counter reset loop. Dismissing the dialogs here keeps no dialog window open
        // while the activity is in the background.
        dtHandler.removeCallbacks(dtRunnable)
        dismissDialogs()
    }

    private fun dismissDialogs() {
        noNetworkAlertDialog?.dismiss()
        noNetworkAlertDialog = null

        appVersionDialog?.dismiss()
        appVersionDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the JS interface, the chrome client and the download listener, each of which
        // holds references back into this activity.
        binding.webView.removeJavascriptInterface(JSWebInterface.JS_WEBINTERFACE)

        binding.webView.webChromeClient = null
        binding.webView.setDownloadListener(null)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A result with the chooser's request code is handled only while a callback is pending;
        // anything else goes to the default handling.
        if (requestCode == INPUT_FILE_REQUEST_CODE && uploadMessage != null) {
            fileChooserRequest(resultCode, intent)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /*
     * triggered from JS through the web interface
     */
    override fun requestRating() {
        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * Any non-OK result passes null, which tells the WebView the selection was cancelled. Only the
     * single data URI is passed on. An OK result without data returns at once, and the callback
     * stays stored until the next chooser request answers it with null.
     */
    private fun fileChooserRequest(resultCode: Int, intent: Intent?) {
        val results = when (resultCode) {
            Activity.RESULT_OK -> intent?.dataString?.let { arrayOf(Uri.parse(it)) } ?: return
            else -> null
        }
        uploadMessage?.onReceiveValue(results)
        uploadMessage = null
    }

    /**
     * Returns false when there is no active network or no capabilities. Any of the listed
     * transports counts as available, whether or not it reaches the internet.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.activeNetwork ?: return false
        val nwCapability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false

        return when {
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> true
            nwCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> true
            else -> false
        }
    }

    private fun getFileChooserIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/*", "application/pdf")
            )
        }
    }

    /**
     * A previous callback that is still pending is answered with null first, so the page's earlier
     * request completes before it is replaced.
     */
    override fun startFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
        uploadMessage?.onReceiveValue(null)
        uploadMessage = filePathCallback

        val fileChooserIntent = getFileChooserIntent()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, fileChooserIntent)
            putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>())
        }
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
    }

    /**
     * The WebViewErrorState methods give the chrome client read and write access to the same flag
     * the WebViewClient sets.
     */
    override fun hasWebViewError(): Boolean = hasWebViewError

    override fun setWebViewError(errorState: Boolean) {
        hasWebViewError = errorState
    }

    /**
     * When no app can open the link, the error is tracked and a toast is shown instead of
     * crashing.
     */
    private fun launchExternalActivity(url: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            trackerManager.track(TrackingEvent.TrackError(e))
            Toast.makeText(applicationContext, getString(R.string.error_no_app_for_link_found), Toast.LENGTH_SHORT).show()
        }
    }

    inner class WebViewClientImpl : WebViewClient() {

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!this@KontomanagerActivity.isNetworkAvailable(this@KontomanagerActivity)) {
                trackerManager.track(
                    TrackingEvent.TrackNetworkUnAvailable
                )
                buildAndShowNoNetworkDialog()
            }

            viewModel.setLastOpeningDate()

            if (url.contains(URL_KUNDENDATEN_PAGE)) {
                // The suspend permission request runs in the lifecycle scope. Its result is
                // recorded as a user property string, "true" or "false".
                lifecycleScope.launch {
                    val permission = OneSignal.Notifications.requestPermission(false)
                    trackerManager.track(
                        TrackingEvent.SetUserProperty("notifications_enabled", permission.toString())
                    )
                }
            }

            if (url.contains(URL_MPAY24_START_PAGE) || url.contains(URL_MPAY24_AUTO_AUFLADUNG_PAGE)) {
                trackerManager.track(TrackingEvent.TrackCreditRequest)
            }

            val isExternalUrl = viewModel.isExternalUrl(url)
            if (isExternalUrl) {
                trackerManager.track(TrackingEvent.TrackExternalURL(url))
                launchExternalActivity(url)
                return true
            }

            trackerManager.track(TrackingEvent.TrackScreen(WEB_MAIN_SCREEN))
            // The mailto check runs only after the external URL check, so it sees only URLs the
            // view model kept internal.
            if (url.contains("mailto:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                view.loadUrl(url)
            }

            return true
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // Clearing history on this page makes back leave the activity instead of returning to
            // earlier pages.
            if (view != null && url != null && url.contains(URL_KUNDENDATEN_PAGE)) {
                view.clearHistory()
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            errorMessage: String,
            failingUrl: String
        ) {
            super.onReceivedError(
                webView,
                errorCode,
                errorMessage,
                failingUrl
            )

            processErrorReceived(
                webView = webView,
                errorCode = errorCode,
                errorMessage = errorMessage,
                failingUrl = failingUrl
            )
        }

        /**
         * This variant may report subresource failures as well as the main page. Its request is
         * not filtered by frame here, so a failing resource on the base domain also shows the
         * error page.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            processErrorReceived(
                webView = binding.webView,
                errorCode = error.errorCode,
                errorMessage = error.description,
                failingUrl = request.url.toString()
            )
        }

        /*
         * some network errors are ignored,
         * for the others the error page is loaded.
         */
        private fun processErrorReceived(
            webView: WebView,
            errorCode: Int,
            errorMessage: CharSequence,
            failingUrl: String
        ) {
            // Every load error is tracked as network unavailable and as a detailed exception,
            // including the errors that are then ignored.
            trackerManager.track(
                TrackingEvent.TrackNetworkUnAvailable
            )
            val errorString = errorMessage.toString().ifEmpty { "No errorMessage" }
            val lastUrl = webView.url ?: "empty"
            val isCacheMiss = errorString.contains(WEBVIEW_ERROR_CACHE_MISSING)
            val isErrFailed = errorString.contains(WEBVIEW_ERROR_FAILED)
            val isErrAddressUnreachable = errorString.contains(WEBVIEW_ERROR_ADDRESS_UNREACHABLE)
            val baseDomain = resources.getString(R.string.base_domain)
            val isOtherDomain = !failingUrl.contains(baseDomain)

            val errorMessageStringBuilder = StringBuilder()
                .append("error_code: ")
                .append(errorCode)
                .append(" error_description: ")
                .append(errorString)
                .append(" for last url: ")
                .append(lastUrl)
                .append(" failing url ")
                .append(failingUrl)

            val webViewException =
                WebViewException.WebViewLoadingException(errorMessageStringBuilder.toString())
            trackerManager.track(
                TrackingEvent.TrackWebViewException(webViewException)
            )
            // Cache misses and generic failures are always ignored. An unreachable address is
            // ignored only off the base domain: the same error for a base-domain URL loads the
            // error page.
            if (isCacheMiss || isErrFailed || (isErrAddressUnreachable && isOtherDomain)) {
                // these errors are ignored
            } else {
                // The flag is set before loading, so the chrome client clears history while the
                // error page and the next real page load.
                this@KontomanagerActivity.hasWebViewError = true
                webView.loadUrl(resources.getString(R.string.error_url))
                webView.clearHistory()
            }
        }
    }

    companion object {
        private const val URL_KUNDENDATEN_PAGE = "kundendaten.php"
        private const val URL_MPAY24_START_PAGE = "/mpay24/startpayment.php"
        private const val URL_MPAY24_AUTO_AUFLADUNG_PAGE = "/mpay24/startautoaufladung.php"

        private const val INPUT_FILE_REQUEST_CODE = 18181

        private const val WEB_MAIN_SCREEN = "Hauptbildschirm"

        /**
         * Length in ms of one double-tap counting slot.
         */
        private const val DT_TIME_SLOT = 2000L

        /**
         * The fourth double tap in a slot, when the counter already exceeds this value, opens the
         * build info dialog.
         */
        const val DT_DIFFERENCE = 2

        const val DEFAULT_DOWNLOAD_FILE_NAME = "Download.pdf"
    }
}
