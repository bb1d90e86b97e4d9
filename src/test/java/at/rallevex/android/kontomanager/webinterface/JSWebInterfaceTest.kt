/*
 * Exercises JSWebInterface, the object a page's JavaScript calls into, on a host Android runner.
 * Most tests call it directly and read back the calls recorded by the tracker and OneSignal fakes.
 * Two tests instead fetch the interface that KontomanagerActivity registers in its WebView. Bad
 * input is expected to show up as TrackError events rather than exceptions.
 */
package at.rallevex.android.kontomanager.webinterface

import android.os.Looper
import android.webkit.WebView
import at.rallevex.android.kontomanager.AndroidHostRunner
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.common.analytics.TrackerId
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.fakes.SetTrackerEnabledParameters
import at.rallevex.android.kontomanager.common.analytics.fakes.TrackerManagerFake
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.OneSignalDelegateFake
import at.rallevex.android.kontomanager.ui.KontomanagerActivity
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidHostRunner::class)
class JSWebInterfaceTest {

    private val tracked = TrackerManagerFake()
    private val oneSignal = OneSignalDelegateFake()
    private val page = JSWebInterface(tracked, oneSignal, object : JSWebInterface.RequestRatingCallback {
        override fun requestRating() = Unit
    })
    /**
     * A getter, so each read counts every TrackError recorded so far in the test, not just those
     * since the last check.
     */
    private val errors get() = tracked.test.trackEventCalls.filterIsInstance<TrackingEvent.TrackError>()

    /** The interface the launcher activity registers in its WebView. */
    private fun registeredInterface(): JSWebInterface {
        // setup() takes the activity through creation to resume, so its WebView exists before the
        // interface is looked up.
        val activity = Robolectric.buildActivity(KontomanagerActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        return shadowOf(webView).getJavascriptInterface(JSWebInterface.JS_WEBINTERFACE) as JSWebInterface
    }

    @Test
    fun requestRatingAsksThePlayReviewServiceForTheFlow() {
        registeredInterface().requestRating()
        // Runs the main-thread work queued by the request, so the log line exists before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("requestInAppReview (at.rallevex.android.kontomanager)") })
    }

    @Test
    fun tagsFromThePageReachOneSignal() {
        registeredInterface().setTags("{\"plan\":\"S\",\"minutes\":300}")
        // Read back from the OneSignal SDK itself, where the number comes back as the string
        // "300".
        val tags = OneSignal.User.getTags()
        assertEquals("S", tags["plan"])
        assertEquals("300", tags["minutes"])
    }

    @Test
    fun logEventKeepsTypedValuesAndReportsTheRest() {
        // Strings, ints, longs and doubles are kept; the boolean and the nested object are each
        // dropped with an error, giving two.
        page.logEvent("purchase", "{\"s\":\"x\",\"i\":1,\"l\":10000000000,\"d\":1.5,\"b\":true,\"o\":{}}")
        assertEquals(
            TrackingEvent.TrackWebEvent("purchase", mapOf("s" to "x", "i" to 1, "l" to 10000000000L, "d" to 1.5)),
            tracked.test.trackEventCalls.single { it is TrackingEvent.TrackWebEvent }
        )
        assertEquals(2, errors.size)

        // Unparseable JSON still logs the event, with no parameters.
        page.logEvent("purchase", "{not json")
        assertTrue(TrackingEvent.TrackWebEvent("purchase", emptyMap()) in tracked.test.trackEventCalls)
        // The malformed JSON and this null name each add one error, bringing the total to four;
        // the null name logs no event.
        page.logEvent(null, "{}")
        assertEquals(4, errors.size)
        assertEquals(2, tracked.test.trackEventCalls.count { it is TrackingEvent.TrackWebEvent })
    }

    @Test
    fun setSdkEnabledSwitchesKnownTrackersAndReportsBadInput() {
        page.setSDKEnabled("FirebaseAnalytics", "TRUE")
        // Upper-case TRUE still enables, while other text such as yes switches the tracker off.
        page.setSDKEnabled("OneSignal", "yes")
        assertEquals(
            listOf(
                SetTrackerEnabledParameters(TrackerId.FIREBASE_ANALYTICS, true),
                SetTrackerEnabledParameters(TrackerId.ONESIGNAL, false)
            ),
            tracked.test.setTrackerEnabledCalls
        )
        // An unknown name, a blank name and a null flag are each rejected with an error and switch
        // nothing.
        page.setSDKEnabled("Matomo", "true")
        page.setSDKEnabled(" ", "true")
        page.setSDKEnabled("FirebaseAnalytics", null)
        assertEquals(2, tracked.test.setTrackerEnabledCalls.size)
        assertEquals(3, errors.size)
    }

    @Test
    fun userPropertiesTagsAndOneSignalLoginReachTheirTargets() {
        page.setUserProperty("tarif", "S")
        page.setTags("{\"flag\":true}")
        page.loginOneSignal("customer-7")
        page.logoutOneSignal()
        // The boolean tag arrives as the string "true", while login and logout go only to the
        // OneSignal delegate.
        assertEquals(
            listOf(TrackingEvent.SetUserProperty("tarif", "S"), TrackingEvent.SetTags(mapOf("flag" to "true"))),
            tracked.test.trackEventCalls
        )
        assertEquals(listOf("customer-7"), oneSignal.test.loginCalls)
        assertEquals(1, oneSignal.test.logoutCalls)

        // A null property value, blank tags and blank or null login IDs each add one error, and no
        // further login is passed on.
        page.setUserProperty("tarif", null)
        page.setTags(" ")
        page.loginOneSignal(" ")
        page.loginOneSignal(null)
        assertEquals(4, errors.size)
        assertEquals(listOf("customer-7"), oneSignal.test.loginCalls)
    }
}
