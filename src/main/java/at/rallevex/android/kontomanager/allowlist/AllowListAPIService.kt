/*
 * Retrofit interface for a suspend GET that returns the remote allow-list URLs.
 */
package at.rallevex.android.kontomanager.allowlist

import retrofit2.http.GET

interface AllowListAPIService {

    @GET("/ad-whitelist.php")
    suspend fun getAllowedURLs(): AllowListAPIResponse
}
