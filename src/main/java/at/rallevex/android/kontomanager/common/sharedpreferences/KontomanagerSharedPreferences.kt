package at.rallevex.android.kontomanager.common.sharedpreferences

import java.util.Date

/**
 * Bound to `KontomanagerSharedPreferencesImpl` through `SharedPreferencesModule`.
 */
interface KontomanagerSharedPreferences {
    var lastOpened: Date
    fun resetLastOpened()
}
