/*
 * Abstracts push-notification calls: registering a click listener, sending user tags, and logging
 * in or out by external id.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import com.onesignal.notifications.INotificationClickListener

interface OneSignalDelegate {

    fun setNotificationClickedListener(notificationClickedListener: INotificationClickListener)
    fun sendTags(tags: Map<String, String>)
    fun login(externalUserId: String)
    fun logout()
}
