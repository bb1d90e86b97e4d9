/*
 * Tests the analytics trackers and the manager that fans events out to them, using fakes for
 * Firebase, OneSignal and the preferences. It checks which events each tracker turns into calls.
 * It checks that the enabled flag is persisted in shared preferences and copied to the delegates
 * when a tracker is built. It checks which trackers the module's provider puts into the manager
 * here.
 */
package at.rallevex.android.kontomanager.common.analytics

import at.rallevex.android.kontomanager.AndroidHostRunner
import at.rallevex.android.kontomanager.common.analytics.di.TrackingModule
import at.rallevex.android.kontomanager.common.analytics.fakes.TrackerFake
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.AnalyticsSharedPreferencesImpl
import at.rallevex.android.kontomanager.common.analytics.sharedpreferences.fakes.AnalyticsSharedPreferencesFake
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsDelegate
import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseCrashlyticsTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalTracker
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.FirebaseAnalyticsDelegateFake
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.LogEventParameters
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.OneSignalDelegateFake
import at.rallevex.android.kontomanager.common.analytics.trackers.fakes.SetUserPropertyParameters
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AndroidHostRunner::class)
class TrackersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalyticsDelegateFake()
    private val oneSignal = OneSignalDelegateFake()
    /**
     * Every tracker id is switched on here, because a tracker built over empty fake preferences
     * starts disabled, as the end of the persistence test shows.
     */
    private val enabled = AnalyticsSharedPreferencesFake().apply {
        TrackerId.values().forEach { setTrackerEnabled(it, true) }
    }

    /**
     * Records each exception it receives so tests can see what the Crashlytics tracker forwarded.
     * isEnabled is a plain property the tracker writes.
     */
    private class CrashlyticsDelegate : FirebaseCrashlyticsDelegate {
        override var isEnabled = false
        val recorded = mutableListOf<Throwable>()
        override fun recordException(t: Throwable) {
            recorded.add(t)
        }
    }

    @Test
    fun managerSendsEveryEventToEveryTrackerAndSwitchesTheFirstWithTheId() {
        val first = TrackerFake(TrackerId.HUAWEI_ANALYTICS)
        // Two trackers with the same id show how setTrackerEnabled picks its target: only the
        // first match is switched, while both still receive every event.
        val second = TrackerFake(TrackerId.HUAWEI_ANALYTICS)
        val manager = TrackerManagerImpl(listOf(FirebaseAnalyticsTracker(analytics, enabled), OneSignalTracker(oneSignal), first, second))
        manager.track(TrackingEvent.TrackAppStart("Kontomanager"))
        manager.track(TrackingEvent.SetTags(mapOf("plan" to "S")))
        manager.setTrackerEnabled(TrackerId.HUAWEI_ANALYTICS, true)

        // Firebase Analytics logs the app start as "app_start" with the app name and ignores
        // SetTags. OneSignal receives the tag map unchanged.
        assertEquals(listOf(LogEventParameters("app_start", mapOf("name" to "Kontomanager"))), analytics.test.logEventCalls)
        assertEquals(listOf(mapOf("plan" to "S")), oneSignal.test.sendTagsCalls)
        // Both events reach every tracker in the list, so the second HMS fake has two calls.
        assertEquals(2, second.test.trackEventCalls.size)
        assertTrue(first.isEnabled)
        assertFalse(second.isEnabled)
    }

    @Test
    fun firebaseAnalyticsLogsTheListedEventsAndNothingWhileDisabled() {
        val tracker = FirebaseAnalyticsTracker(analytics, enabled)
        listOf(
            TrackingEvent.TrackNetworkUnAvailable, TrackingEvent.TrackInvoiceRequest, TrackingEvent.TrackCreditRequest,
            TrackingEvent.TrackScreen("Hauptbildschirm"), TrackingEvent.TrackExternalURL("https://wa.me/1"),
            TrackingEvent.TrackWebEvent("purchase", mapOf("d" to 1.5)), TrackingEvent.SetUserProperty("tarif", "S"),
            TrackingEvent.TrackError(RuntimeException())
        ).forEach(tracker::trackEvent)
        // Eight events go in and six logged events come out. SetUserProperty goes to
        // setUserProperty instead, and TrackError logs nothing here. Fixed events get their own
        // name plus a "type" text, screens and external URLs carry their value, and a web event
        // keeps its own name and parameter map.
        assertEquals(
            listOf(
                LogEventParameters("error", mapOf("type" to "no internet connectivity")),
                LogEventParameters("rechnung", mapOf("type" to "Rechnung anzeigen")),
                LogEventParameters("guthaben", mapOf("type" to "Guthaben anzeigen")),
                LogEventParameters("screen", mapOf("name" to "Hauptbildschirm")),
                LogEventParameters("external_url", mapOf("external_url" to "https://wa.me/1")),
                LogEventParameters("purchase", mapOf("d" to 1.5))
            ),
            analytics.test.logEventCalls
        )
        assertEquals(listOf(SetUserPropertyParameters("tarif", "S")), analytics.test.setUserPropertyCalls)

        // Once disabled, the tracker drops events, so the count stays at six.
        tracker.isEnabled = false
        tracker.trackEvent(TrackingEvent.TrackInvoiceRequest)
        assertEquals(6, analytics.test.logEventCalls.size)
    }

    @Test
    fun crashlyticsRecordsErrorsOnly() {
        val crashlytics = CrashlyticsDelegate()
        val tracker = FirebaseCrashlyticsTracker(crashlytics, enabled)
        val error = IllegalStateException()
        val webError = WebViewException.WebViewLoadingException("error_code: -2")
        listOf(
            TrackingEvent.TrackError(error), TrackingEvent.TrackWebViewException(webError),
            TrackingEvent.TrackNotificationLocationEncodingError, TrackingEvent.TrackInvoiceRequest
        ).forEach(tracker::trackEvent)
        // The thrown error and the web-view exception are recorded as the same instances, in
        // order.
        assertEquals(listOf(error, webError), crashlytics.recorded.take(2))
        // The location-encoding event carries no throwable, so the tracker creates a
        // NotificationLocationException with this message.
        assertEquals("location_encoding_error", (crashlytics.recorded.single { it is NotificationLocationException }).message)
        // Three recordings: two passed-through exceptions and one created one. The invoice request
        // adds nothing.
        assertEquals(3, crashlytics.recorded.size)
    }

    @Test
    fun enabledFlagsPersistAndAreAppliedToTheDelegatesAtConstruction() {
        // Switching these trackers on through the real preferences writes the flags to the
        // application's shared preferences.
        FirebaseAnalyticsTracker(FirebaseAnalyticsDelegateFake(), AnalyticsSharedPreferencesImpl(context)).isEnabled = true
        FirebaseCrashlyticsTracker(CrashlyticsDelegate(), AnalyticsSharedPreferencesImpl(context)).isEnabled = true

        val crashlytics = CrashlyticsDelegate()
        // New trackers over fresh preference instances read the stored flags. Their constructors
        // copy them onto the delegates, so the delegates report enabled without any setter call.
        FirebaseAnalyticsTracker(analytics, AnalyticsSharedPreferencesImpl(context))
        FirebaseCrashlyticsTracker(crashlytics, AnalyticsSharedPreferencesImpl(context))
        assertTrue(analytics.isEnabled)
        assertTrue(crashlytics.isEnabled)
        // With nothing stored in fake preferences, the flag reads false.
        assertFalse(FirebaseAnalyticsTracker(FirebaseAnalyticsDelegateFake(), AnalyticsSharedPreferencesFake()).isEnabled)
    }

    @Test
    fun withoutPlayServicesTheManagerHasOneSignalAndTheFirstHmsTracker() {
        val hms = TrackerFake(TrackerId.HUAWEI_ANALYTICS)
        val other = TrackerFake(TrackerId.HUAWEI_CRASHLYTICS)
        // The manager built here contains OneSignal and only the first of the supplied HMS
        // trackers. The Firebase delegates passed in get no events.
        val manager = TrackingModule.provideTrackerManager(
            Optional.of(listOf(hms, other)), context, oneSignal, analytics, CrashlyticsDelegate(), enabled
        )
        manager.track(TrackingEvent.TrackAppStart("Kontomanager"))
        manager.track(TrackingEvent.SetTags(mapOf("plan" to "S")))
        // No Firebase Analytics log, so that tracker is not part of this manager.
        assertTrue(analytics.test.logEventCalls.isEmpty())
        assertEquals(listOf(mapOf("plan" to "S")), oneSignal.test.sendTagsCalls)
        assertEquals(2, hms.test.trackEventCalls.size)
        // The second HMS tracker is left out entirely, not just disabled.
        assertTrue(other.test.trackEventCalls.isEmpty())
    }
}
