/*
 * Unchecked exception with a message and a fresh, message-less Throwable as its cause.
 */
package at.rallevex.android.kontomanager.webinterface

class JSWebInterfaceException(message: String) : RuntimeException(message, Throwable())
