/*
 * Contract for storing, reading and clearing a last-opened Date.
 */
package at.rallevex.android.kontomanager.common.sharedpreferences

import java.util.Date

interface KontomanagerSharedPreferences {
    fun getLastOpened(): Date
    fun setLastOpened(date: Date)
    fun resetLastOpened()
}
