/*
 * Response body of the allow-list endpoint; the repository copies its urls into an AllowList.
 */
package at.rallevex.android.kontomanager.allowlist

data class AllowListAPIResponse(val urls: List<String>)
