/*
 * Persists the time the web app was last used, as epoch milliseconds under one key in a private
 * SharedPreferences file. The value 0 stands for "unset" and is written by the reset.
 */
package at.rallevex.android.kontomanager.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import at.rallevex.android.kontomanager.common.sharedpreferences.KontomanagerSharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

private const val KONTOMANAGER_PREFERENCES = "KONTOMANAGER_PREFERENCES"
private const val PREF_LAST_OPENING_DATE = "PREF_LAST_OPENING_DATE"

/**
 * Read back as Date(0), the epoch, which the reload check treats as long expired.
 */
internal const val DEFAULT_OPENING_DIFFERENCE_ZERO = 0L

@Singleton
class KontomanagerSharedPreferencesImpl @Inject constructor(
    @ApplicationContext context: Context
) : KontomanagerSharedPreferences {

    private val prefs: SharedPreferences = context.getSharedPreferences(KONTOMANAGER_PREFERENCES, Context.MODE_PRIVATE)

    override fun getLastOpened(): Date {
        // A key that was never written also returns the default, so a fresh install reads as the
        // epoch.
        return Date(prefs.getLong(PREF_LAST_OPENING_DATE, DEFAULT_OPENING_DIFFERENCE_ZERO))
    }

    override fun setLastOpened(date: Date) {
        putLastOpened(date.time)
    }

    override fun resetLastOpened() {
        putLastOpened(DEFAULT_OPENING_DIFFERENCE_ZERO)
    }

    /**
     * Put long.
     *
     * @param value to set
     */
    private fun putLastOpened(value: Long) {
        // The setter and the reset both go through this one write path.
        val editor = prefs.edit() ?: return
        editor.putLong(PREF_LAST_OPENING_DATE, value)
        // apply() writes asynchronously, but later reads on the same prefs object already see the
        // new value.
        editor.apply()
    }
}
