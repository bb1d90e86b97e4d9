/*
 * Records analytics calls instead of sending them: each logEvent or setUserProperty call appends
 * its arguments, in order, to lists on the test object.
 */
package at.rallevex.android.kontomanager.common.analytics.trackers.fakes

import at.rallevex.android.kontomanager.common.analytics.trackers.FirebaseAnalyticsDelegate

class FirebaseAnalyticsDelegateFake : FirebaseAnalyticsDelegate {
    val test = Test()
    /**
     * Copied from test.isEnabled once at construction, so it starts false and does not follow
     * later changes there.
     */
    override var isEnabled: Boolean = test.isEnabled

    inner class Test {
        var isEnabled: Boolean = false
        val logEventCalls: MutableList<LogEventParameters> = mutableListOf()
        val setUserPropertyCalls: MutableList<SetUserPropertyParameters> = mutableListOf()
    }

    override fun logEvent(name: String, parameters: Map<String, Any?>) {
        test.logEventCalls.add(LogEventParameters(name, parameters))
    }

    override fun setUserProperty(name: String, value: String) {
        test.setUserPropertyCalls.add(SetUserPropertyParameters(name = name, value = value))
    }
}
