/*
 * Forwards each call to the static OneSignal API, which it initialises per instance using the app
 * id from the one_signal_app_id string resource.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers

import android.content.Context

import at.rallevex.android.kontomanager.common.analytics.R

import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickListener

import javax.inject.Inject

class OneSignalDelegateImpl @Inject constructor(
    context: Context
) : OneSignalDelegate {

    /**
     * Initialisation runs on construction, so later calls on this instance reach an already
     * initialised SDK; a second instance calls initWithContext again.
     */
    init {
        OneSignal.initWithContext(context, context.getString(R.string.one_signal_app_id))
    }

    override fun setNotificationClickedListener(
        notificationClickedListener: INotificationClickListener
    ) {
        OneSignal.Notifications.addClickListener(notificationClickedListener)
    }

    override fun sendTags(tags: Map<String, String>) {
        OneSignal.User.addTags(tags)
    }

    override fun login(externalUserId: String) {
        OneSignal.login(externalUserId)
    }

    override fun logout() {
        OneSignal.logout()
    }
}
