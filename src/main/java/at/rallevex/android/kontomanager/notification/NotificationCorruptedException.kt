/*
 * Runtime error passed to the tracker when a clicked notification lacks data or location.
 */
package at.rallevex.android.kontomanager.notification

class NotificationCorruptedException(message: String) : RuntimeException(message, Throwable())
