/*
 * Runtime exception carrying a message, with a fresh empty Throwable attached as its cause.
 */
package at.rallevex.android.kontomanager.common.analytics

class NotificationLocationException(message: String) : RuntimeException(message, Throwable()) {
}
