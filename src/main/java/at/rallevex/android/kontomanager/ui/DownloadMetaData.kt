/*
 * Holds the filename, MIME type and URL of one download started in the WebView.
 */
package at.rallevex.android.kontomanager.ui

internal data class DownloadMetaData(val filename: String, val mimeType: String, val url: String)
