/*
 * Enum constants identify trackers, and each one carries a fixed string id; TrackerManagerImpl
 * matches these constants against each tracker's trackerId.
 */
package at.rallevex.android.kontomanager.common.analytics

enum class TrackerId(val id: String) {
    GOOGLE_ANALYTICS("GoogleAnalytics"),
    FIREBASE_ANALYTICS("FirebaseAnalytics"),
    FIREBASE_CRASHLYTICS("FirebaseCrashlytics"),
    ONESIGNAL("OneSignal"),
    HUAWEI_ANALYTICS("HuaweiAnalytics"),
    HUAWEI_CRASHLYTICS("HuaweiCrashlytics")
}
