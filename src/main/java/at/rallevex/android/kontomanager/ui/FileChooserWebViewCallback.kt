package at.rallevex.android.kontomanager.ui

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Callback for file chooser implementation.
 */
interface FileChooserWebViewCallback {
    /**
     * Implementers must answer filePathCallback, passing null when the user cancels.
     */
    fun startFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
}
