/*
 * Stands in for the push delegate by recording calls: login and sendTags append their arguments in
 * order, while the listener setter and logout only increment counters on the test object.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers.fakes

import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate

import com.onesignal.notifications.INotificationClickListener

class OneSignalDelegateFake : OneSignalDelegate {
    val test = Test()

    inner class Test {
        var setNotificationHandlerCalls = 0
        val loginCalls: MutableList<String> = mutableListOf()
        var sendTagsCalls: MutableList<Map<String, String>> = mutableListOf()
        var logoutCalls: Int = 0
    }

    override fun setNotificationClickedListener(notificationClickedListener: INotificationClickListener) {
        // The listener itself is not kept; only the call count changes.
        test.setNotificationHandlerCalls++
    }

    override fun login(externalUserId: String) {
        test.loginCalls.add(externalUserId)
    }

    override fun sendTags(tags: Map<String, String>) {
        test.sendTagsCalls.add(tags)
    }

    override fun logout() {
        test.logoutCalls++
    }
}
