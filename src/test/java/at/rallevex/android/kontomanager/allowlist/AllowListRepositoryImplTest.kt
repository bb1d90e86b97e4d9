/*
 * Tests the allow-list repository. Fetched entries come ahead of the static ones. A failed fetch
 * leaves only the static list and tracks the exception. In the running app, a list served over
 * HTTP makes matching URLs count as external.
 */
package at.rallevex.android.kontomanager.allowlist

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import at.rallevex.android.kontomanager.AndroidHostRunner
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.fakes.TrackerManagerFake
import at.rallevex.android.kontomanager.ui.KontomanagerActivity
import at.rallevex.android.kontomanager.ui.KontomanagerWebViewModel
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidHostRunner::class)
class AllowListRepositoryImplTest {

    @Test
    fun fetchedListFromTheServerOpensItsEntriesOutside() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"urls\": [\"wa.me\"]}"))
        // The fixed address and port are the ones the app fetches from during tests. The request
        // path is checked after the loop.
        server.start(InetAddress.getByName("127.0.0.1"), 8089)
        try {
            val activity = Robolectric.buildActivity(KontomanagerActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[KontomanagerWebViewModel::class.java]
            // Polls up to 50 times, idling the main looper and sleeping 100 ms each time. That
            // waits about five seconds at most for the background fetch to add the served entry.
            for (i in 0 until 50) {
                // The host is in upper case while the served entry is "wa.me", so the match does
                // not depend on the host's case.
                if (viewModel.isExternalUrl("https://WA.me/4312345")) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            assertEquals("/ad-whitelist.php", server.takeRequest().path)
            assertTrue(viewModel.isExternalUrl("https://WA.me/4312345"))
            // play.google.com comes from the static resource list. The page on the server the list
            // was fetched from still counts as internal.
            assertTrue(viewModel.isExternalUrl("https://play.google.com/store"))
            assertFalse(viewModel.isExternalUrl("http://127.0.0.1:8089/tarif.php"))
        } finally {
            server.shutdown()
        }
    }

    private val static = AllowList(listOf("play.google.com"))

    @Test
    fun fetchedEntriesComeBeforeTheStaticOnes() {
        val service = object : AllowListAPIService {
            override suspend fun getAllowedURLs() = AllowListAPIResponse(listOf("wa.me", "instagram.com"))
        }
        // Dispatchers.Unconfined runs the fetch on the calling thread. The fake service never
        // suspends, so the merged list is ready for the assertion at once.
        val repository = AllowListRepositoryImpl(service, static, TrackerManagerFake(), Dispatchers.Unconfined)
        assertEquals(listOf("wa.me", "instagram.com", "play.google.com"), repository.getAllowList().urls)
    }

    @Test
    fun failedFetchKeepsTheStaticListAndTracksTheError() {
        val failure = IOException("unreachable")
        val service = object : AllowListAPIService {
            override suspend fun getAllowedURLs(): AllowListAPIResponse = throw failure
        }
        val tracked = TrackerManagerFake()
        val repository = AllowListRepositoryImpl(service, static, tracked, Dispatchers.Unconfined)
        assertEquals(static, repository.getAllowList())
        // The event is compared by equality and carries the same exception instance that the
        // service threw.
        assertEquals(listOf(TrackingEvent.TrackError(failure)), tracked.test.trackEventCalls)
    }
}
