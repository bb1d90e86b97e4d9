package at.rallevex.android.kontomanager.ui

private const val WEBVIEW_ERROR_FAILED = "net::ERR_FAILED"

private const val WEBVIEW_ERROR_CACHE_MISSING = "ERR_CACHE_MISS"

private const val WEBVIEW_ERROR_ADDRESS_UNREACHABLE = "net::ERR_ADDRESS_UNREACHABLE"

const val STATE_HAS_WEBVIEW_ERROR = "STATE_HAS_WEBVIEW_ERROR"

const val NOTIFICATION_LOCATION = "location"

/**
 * Request code used to match the file chooser's activity result.
 */
private const val FILECHOOSER_RESULTCODE = 18181
