/*
 * Drives KontomanagerActivity through Robolectric with its tracker manager replaced by a fake. It
 * checks which URL loads on resume and after a notification, where links go, and how network and
 * load errors appear. It also covers the file chooser, downloads, back navigation and the hidden
 * version dialog. Assertions read the shadow web view's last loaded URL, started intents, dialogs
 * and the events the fake recorded.
 */
package at.rallevex.android.kontomanager.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import at.rallevex.android.kontomanager.AndroidHostRunner
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.fakes.TrackerManagerFake
import at.rallevex.android.kontomanager.sharedpreferences.KontomanagerSharedPreferencesImpl
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidHostRunner::class)
class KontomanagerActivityTest {

    /**
     * Every page URL in these tests is built on this origin, the same one the allow-list test
     * serves its list from.
     */
    private val domain = "http://127.0.0.1:8089"
    /**
     * The start page, with the app and platform query parameters that each loaded portal URL
     * carries.
     */
    private val portal = "$domain/kontomanager.php?app=1&platform=android"
    private val errorPage = "file:///android_asset/error.html"
    private val tracked = TrackerManagerFake()

    private lateinit var controller: ActivityController<KontomanagerActivity>
    /**
     * These getters read the controller's current activity on each access, so they follow the new
     * instance after recreate.
     */
    private val activity get() = controller.get()
    private val webView get() = activity.findViewById<WebView>(R.id.webView)!!
    private val client get() = shadowOf(webView).webViewClient
    private val chrome get() = shadowOf(webView).webChromeClient
    private val loaded get() = shadowOf(webView).lastLoadedUrl
    private val events get() = tracked.test.trackEventCalls

    /** Starts the activity as Android does; its tracker manager is then swapped for the fake. */
    private fun launch(intent: Intent? = null) {
        // Only create runs before the swap. Events sent from start and resume, such as the app
        // start, reach the fake, while anything tracked during create goes to the injected
        // manager.
        controller = Robolectric.buildActivity(KontomanagerActivity::class.java, intent).create()
        activity.trackerManager = tracked
        controller.start().postCreate(null).resume().visible()
    }

    private fun location(location: String) = Intent(Intent.ACTION_MAIN).putExtra(NOTIFICATION_LOCATION, location)

    @Test
    fun resumeLoadsThePortalAndReloadsOnlyAfterTheInterval() {
        launch()
        assertEquals(portal, loaded)
        assertTrue(TrackingEvent.TrackAppStart("Kontomanager") in events)

        val link = "$domain/rechnungen.php"
        client.shouldOverrideUrlLoading(webView, link)
        // Resuming right after a navigation keeps the visited page, because the last-opened date
        // is still recent.
        controller.pause().resume()
        assertEquals(link, loaded)

        // A last-opened date 59 minutes old makes resume reload the portal, so the reload interval
        // is at most 59 minutes.
        KontomanagerSharedPreferencesImpl(activity).setLastOpened(Date(Date().time - 59 * 60 * 1000L))
        controller.pause().resume()
        assertEquals(portal, loaded)
    }

    @Test
    fun leavingTheViewModelResetsTheLastOpenedDate() {
        launch()
        client.shouldOverrideUrlLoading(webView, "$domain/rechnungen.php")
        val preferences = KontomanagerSharedPreferencesImpl(activity)
        // A navigation stores a non-zero last-opened time. Destroying the activity clears its view
        // model, which resets the time to zero.
        assertNotEquals(0L, preferences.getLastOpened().time)
        controller.pause().stop().destroy()
        assertEquals(0L, preferences.getLastOpened().time)
    }

    @Test
    fun locationExtraLoadsTheInternalPageOnceOrOpensAnAllowListedOneOutside() {
        launch(location("/rechnungen.php?id=3"))
        // The location is resolved against the origin, given the app and platform parameters, and
        // also appended URL-encoded as "location". For example, "/rechnungen.php?id=3" becomes
        // "%2Frechnungen.php%3Fid%3D3".
        assertEquals("$domain/rechnungen.php?id=3&app=1&platform=android&location=%2Frechnungen.php%3Fid%3D3", loaded)
        // The extra is removed once used, so the next resume loads the portal rather than the same
        // page again.
        assertFalse(activity.intent.hasExtra(NOTIFICATION_LOCATION))
        controller.pause().resume()
        assertEquals(portal, loaded)

        // The allow-listed entry appears only in the query of a portal URL, yet the page is opened
        // outside. So matching is not limited to the host.
        controller.pause().newIntent(location("/weiter.php?ziel=play.google.com")).resume()
        val external = "$domain/weiter.php?ziel=play.google.com"
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(external, started.dataString)
        assertTrue(TrackingEvent.TrackExternalURL(external) in events)
    }

    @Test
    fun linksOpenOutsideGoToMailOrLoadInsideAndAreTracked() {
        launch()
        val store = "https://play.google.com/store/apps"
        // Returning true keeps the web view from loading the link, so the portal stays while a
        // view intent carries the store URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, store))
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(portal, loaded)
        assertTrue(TrackingEvent.TrackExternalURL(store) in events)

        // A mail link becomes a view intent, and the page does not change.
        client.shouldOverrideUrlLoading(webView, "mailto:service@example.com")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertEquals(portal, loaded)

        val payment = "$domain/mpay24/startpayment.php"
        // The payment page is loaded by the activity itself and the call still returns true. It is
        // tracked as a credit request.
        assertTrue(client.shouldOverrideUrlLoading(webView, payment))
        assertEquals(payment, loaded)
        assertTrue(TrackingEvent.TrackCreditRequest in events)
        assertTrue(TrackingEvent.TrackScreen("Hauptbildschirm") in events)
    }

    @Test
    fun noNetworkShowsTheDialogAndTheLinkIsStillHandled() {
        launch()
        // Removing every network from the shadow connectivity manager makes the activity see no
        // connection.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        client.shouldOverrideUrlLoading(webView, "$domain/tarif.php")
        assertEquals("No network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(TrackingEvent.TrackNetworkUnAvailable in events)
        // The dialog does not stop the navigation: the link is loaded anyway.
        assertEquals("$domain/tarif.php", loaded)
    }

    @Test
    fun customerDataPageRecordsTheNotificationPermission() {
        launch()
        client.shouldOverrideUrlLoading(webView, "$domain/kundendaten.php")
        // The permission state is reported asynchronously, so the test polls the main looper for
        // about five seconds at most.
        for (i in 0 until 50) {
            if (events.any { it is TrackingEvent.SetUserProperty }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertTrue(TrackingEvent.SetUserProperty("notifications_enabled", "true") in events)
    }

    @Test
    fun noAppForAnExternalLinkShowsAToastAndTracksTheError() {
        launch()
        // With this switch, startActivity throws ActivityNotFoundException when nothing resolves
        // the intent, which is the failure this test needs.
        shadowOf(activity.application).checkActivities(true)
        client.shouldOverrideUrlLoading(webView, "https://www.facebook.com/page")
        assertEquals(activity.getString(R.string.error_no_app_for_link_found), ShadowToast.getTextOfLatestToast())
        assertTrue(events.any { it is TrackingEvent.TrackError && it.t is ActivityNotFoundException })
    }

    @Test
    fun loadErrorShowsTheErrorPageAndIsTracked() {
        launch()
        // A name-resolution failure on a portal page swaps in the bundled error page and sets the
        // error flag. It is tracked both as missing network and as a web-view exception.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "$domain/tarif.php")
        assertEquals(errorPage, loaded)
        assertTrue(activity.hasWebViewError())
        assertTrue(TrackingEvent.TrackNetworkUnAvailable in events)
        assertTrue(events.any { it is TrackingEvent.TrackWebViewException })
    }

    @Test
    fun ignoredErrorKindsLeaveThePage() {
        launch()
        // Cache misses, generic failures and errors on other hosts leave the page as it is. Each
        // of the three is still tracked.
        client.onReceivedError(webView, -1, "net::ERR_CACHE_MISS", "$domain/tarif.php")
        client.onReceivedError(webView, -1, "net::ERR_FAILED", "$domain/tarif.php")
        client.onReceivedError(webView, -1, "net::ERR_ADDRESS_UNREACHABLE", "https://ads.example.com/x")
        assertEquals(portal, loaded)
        assertFalse(activity.hasWebViewError())
        assertEquals(3, events.count { it is TrackingEvent.TrackWebViewException })

        // The same unreachable-address error on a portal URL does show the error page, so the
        // failing URL's host decides.
        client.onReceivedError(webView, -1, "net::ERR_ADDRESS_UNREACHABLE", "$domain/tarif.php")
        assertEquals(errorPage, loaded)
    }

    @Test
    fun errorFlagSurvivesRecreationAndIsClearedWhenAnotherPageIsComplete() {
        launch()
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "$domain/tarif.php")
        // The error flag is kept across recreation of the activity.
        controller.recreate()
        assertTrue(activity.hasWebViewError())

        webView.loadUrl(portal)
        // Progress below 100 on another page leaves the flag set. Reaching 100 clears it.
        chrome.onProgressChanged(webView, 50)
        assertTrue(activity.hasWebViewError())
        chrome.onProgressChanged(webView, 100)
        assertFalse(activity.hasWebViewError())

        webView.loadUrl(errorPage)
        // Loading the error page sets the flag again, even at low progress.
        chrome.onProgressChanged(webView, 10)
        assertTrue(activity.hasWebViewError())
    }

    /**
     * Minimal chooser parameters asking for images only, so the test can see which types the
     * activity adds.
     */
    private val chooserParams = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /**
     * Each callback answer is stored as a list, or null when the page is told nothing was picked.
     */
    private val answers = mutableListOf<List<Uri>?>()
    private val callback = ValueCallback<Array<Uri>> { answers.add(it?.toList()) }

    @Test
    fun fileChooserAnswersThePageWithThePickedFile() {
        launch()
        // Returning true means the activity handles the request and answers through the callback
        // later.
        assertTrue(chrome.onShowFileChooser(webView, callback, chooserParams))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        @Suppress("DEPRECATION")
        val picker = request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picker accepts PDF in addition to the image type the page asked for.
        assertArrayEquals(arrayOf("image/*", "application/pdf"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

        val file = Uri.parse("content://media/external/images/7")
        // The picked file reaches the callback once, as a one-element list.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(listOf(file)), answers)
    }

    @Test
    fun fileChooserAnswersNullOnCancelAndForARequestThatIsReplaced() {
        launch()
        chrome.onShowFileChooser(webView, callback, chooserParams)
        // A second request while the first is pending answers the first callback with null.
        // Cancelling the second then gives another null.
        chrome.onShowFileChooser(webView, callback, chooserParams)
        assertEquals(listOf(null), answers)

        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(null, null), answers)
    }

    private fun download(url: String, contentDisposition: String): DownloadManager.Request {
        // The listener gets the URL and content disposition, with an empty mime type and zero
        // length, so the activity has to work out the type itself.
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", contentDisposition, "", 0)
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Request ids here start at zero, so the latest request is at count minus one.
        return manager.getRequest(manager.requestCount - 1L)
    }

    @Test
    fun downloadIsEnqueuedUnderTheHeaderNameWithThePageCookie() {
        launch()
        val url = "$domain/rechnung.php?nr=12"
        CookieManager.getInstance().setCookie(url, "session=abc")
        val request = shadowOf(download(url, "attachment; filename=\"Rechnung_12.pdf\""))
        // The file name from the content disposition becomes the title, and a .pdf name gives
        // application/pdf. The page's cookie for the URL is sent as the "cookie" header, and the
        // download is tracked as an invoice request.
        assertEquals("Rechnung_12.pdf", request.title.toString())
        assertEquals("application/pdf", request.mimeType.toString())
        assertEquals("session=abc", request.requestHeaders.single { it.first == "cookie" }.second)
        assertTrue(TrackingEvent.TrackInvoiceRequest in events)
    }

    @Test
    fun downloadNameAndTypeFallBackWithoutAnInvoiceTracked() {
        launch()
        val unnamed = shadowOf(download("$domain/x", "attachment"))
        // Without a file name the title falls back to "Download.pdf" with a PDF type, and no
        // invoice request is tracked.
        assertEquals("Download.pdf", unnamed.title.toString())
        assertEquals("application/pdf", unnamed.mimeType.toString())
        assertFalse(TrackingEvent.TrackInvoiceRequest in events)

        // A .csv name gives text/csv. In the last header the type falls back to
        // application/octet-stream.
        assertEquals("text/csv", shadowOf(download("$domain/x", "inline; filename=\"calls.csv\"")).mimeType.toString())
        assertEquals("application/octet-stream", shadowOf(download("$domain/x", "filename=\"a\" name=\"b.zip\"")).mimeType.toString())
    }

    @Test
    fun backGoesBackInTheWebViewThenLeaves() {
        launch()
        shadowOf(webView).pushEntryToHistory("$domain/a.php")
        shadowOf(webView).pushEntryToHistory("$domain/b.php")
        // The first back press steps back in the web view's history. The second, with no earlier
        // entry, finishes the activity.
        activity.onBackPressed()
        assertEquals("$domain/a.php", webView.url)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun historyIsClearedOnTheCustomerDataPage() {
        launch()
        shadowOf(webView).pushEntryToHistory("$domain/a.php")
        shadowOf(webView).pushEntryToHistory("$domain/kundendaten.php")
        // Reaching the customer data page clears the history, so back cannot return to earlier
        // pages.
        client.doUpdateVisitedHistory(webView, "$domain/kundendaten.php", false)
        assertFalse(webView.canGoBack())
    }

    /**
     * One double tap: two down/up pairs 150 ms apart at the same point, offset by the given start
     * time.
     */
    private fun doubleTap(at: Long) = listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP,
        150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP).forEach { (time, action) ->
        webView.dispatchTouchEvent(MotionEvent.obtain(at + time, at + time, action, 10f, 10f, 0))
    }

    @Test
    fun fourthDoubleTapShowsTheVersionDialogAndPauseDismissesIt() {
        launch()
        // Three double taps, one second apart, show no dialog. The fourth opens it.
        for (i in 0 until 3) doubleTap(i * 1000L)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        doubleTap(3000L)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("App version 252", shadowOf(dialog).title)
        // Pausing the activity dismisses the version dialog.
        controller.pause()
        assertFalse(dialog.isShowing)
    }
}
