package at.rallevex.android.kontomanager.ui

import android.webkit.WebView
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.sharedpreferences.KontomanagerSharedPreferencesImpl
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import at.rallevex.android.kontomanager.AndroidHostRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidHostRunner::class)
class KontomanagerActivityTest {

    private val controller = Robolectric.buildActivity(KontomanagerActivity::class.java).setup()
    private val activity = controller.get()
    private val webView = activity.findViewById<WebView>(R.id.webView)
    private val portal = "http://127.0.0.1:8089/kontomanager.php?app=1&platform=android"

    @Test
    fun resumeLoadsThePortalAndReloadsOnlyAfterTheInterval() {
        assertEquals(portal, shadowOf(webView).lastLoadedUrl)

        val link = "http://127.0.0.1:8089/rechnungen.php"
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        controller.pause().resume()
        assertEquals(link, shadowOf(webView).lastLoadedUrl)

        KontomanagerSharedPreferencesImpl(activity).setLastOpened(Date(Date().time - 59 * 60 * 1000L))
        controller.pause().resume()
        assertEquals(portal, shadowOf(webView).lastLoadedUrl)
    }
}
