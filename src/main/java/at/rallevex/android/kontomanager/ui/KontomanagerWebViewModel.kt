/*
 * Supplies the activity with the external link decision and with the last-opening time used for
 * stale page reloads. Navigations store the current time, the reload check compares against it,
 * and clearing the model resets it to 0.
 */
package at.rallevex.android.kontomanager.ui

import androidx.lifecycle.ViewModel

import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternally
import at.rallevex.android.kontomanager.common.sharedpreferences.KontomanagerSharedPreferences

import java.util.Date

import javax.inject.Inject

internal class KontomanagerWebViewModel @Inject constructor(
    private val shouldOpenUrlExternally: ShouldOpenUrlExternally,
    private val kontomanagerSharedPreferences: KontomanagerSharedPreferences,
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Resetting to 0 means the next reload check after a new start always reloads.
        kontomanagerSharedPreferences.resetLastOpened()
    }

    fun isExternalUrl(url: String): Boolean {
        return shouldOpenUrlExternally(url)
    }

    fun setLastOpeningDate() {
        // Called on each intercepted navigation, so the interval counts from the last navigation,
        // not from app start.
        kontomanagerSharedPreferences.setLastOpened(Date())
    }

    fun isReloadWebView(webViewUrl: String?): Boolean {
        return shouldReloadWebView(
            Date(),
            kontomanagerSharedPreferences.getLastOpened(),
            RELOAD_TIME_INTERVAL,
            webViewUrl
        )
    }
}

// Number of milliseconds in 58 minutes
private const val RELOAD_TIME_INTERVAL: Long = (1000 * 60 * 58).toLong()
