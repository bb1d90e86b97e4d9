/*
 * Serves an allow list that starts as the static list and is replaced at most once by a background
 * fetch that the constructor starts. getAllowList returns whatever is cached at call time, so
 * callers before the fetch finishes see only static entries. On a failed fetch, the error goes to
 * the tracker and the static list stays.
 */
package at.rallevex.android.kontomanager.allowlist

import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AllowListRepositoryImpl @Inject constructor(
    private val allowListAPIService: AllowListAPIService,
    private val staticAllowList: AllowList,
    private val trackerManager: TrackerManager,
    private val dispatcher: CoroutineDispatcher,
) : AllowListRepository {

    private var cachedAllowList: AllowList = staticAllowList

    init {
        fetchAllowList()
    }

    override fun getAllowList(): AllowList = cachedAllowList

    private fun fetchAllowList(): Job {
        return CoroutineScope(dispatcher).launch {
            try {
                val allowListAPIResponse = allowListAPIService.getAllowedURLs()
                // Remote entries come first, then static ones, and duplicates stay; for example,
                // remote [a, b] plus static [b] gives [a, b, b].
                cachedAllowList =
                    AllowList(urls = allowListAPIResponse.urls + staticAllowList.urls)
            } catch (e: Exception) {
                trackerManager.track(TrackingEvent.TrackError(e))
            }
        }
    }
}
