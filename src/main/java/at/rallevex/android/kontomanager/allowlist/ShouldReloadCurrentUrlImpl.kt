/*
 * Reports a reload only when the data string names the base URL's refresh path.
 */
package at.rallevex.android.kontomanager.allowlist

import javax.inject.Inject

class ShouldReloadCurrentUrlImpl @Inject constructor(
    private val baseUrl: String
) : ShouldReloadCurrentUrl {
    override fun invoke(dataString: String): Boolean {
        // For a baseUrl of "a/", the string must contain "a/refresh", because no slash is added
        // between the two parts.
        return dataString.contains(baseUrl + "refresh")
    }
}
