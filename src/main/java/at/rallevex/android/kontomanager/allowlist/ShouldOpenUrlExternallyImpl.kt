/*
 * Returns true when the URL contains any allow-list entry, ignoring case. For example, entry "ads"
 * matches "x/ADS/y". An empty list returns false.
 */
package at.rallevex.android.kontomanager.allowlist

import javax.inject.Inject

class ShouldOpenUrlExternallyImpl @Inject constructor(
    private val allowListRepository: AllowListRepository,
) : ShouldOpenUrlExternally {
    override fun invoke(url: String): Boolean = allowListRepository.getAllowList().urls.any {
        url.contains(it, ignoreCase = true)
    }
}
