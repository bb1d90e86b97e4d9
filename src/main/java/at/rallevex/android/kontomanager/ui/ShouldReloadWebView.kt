/*
 * Decides a reload: equal times, interval exceeded, or no URL loaded yet.
 */
package at.rallevex.android.kontomanager.ui

import java.util.Date

fun shouldReloadWebView(
    current: Date,
    lastOpening: Date,
    reloadInterval: Long,
    webViewUrl: String?
): Boolean = (current.time - lastOpening.time).run {
    // For example, 60 minutes since the last navigation is 3,600,000 ms > 3,480,000 ms, so the
    // page reloads.
    this == 0L || this > reloadInterval || webViewUrl == null
}
