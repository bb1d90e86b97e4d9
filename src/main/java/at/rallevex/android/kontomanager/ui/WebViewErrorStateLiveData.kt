package at.rallevex.android.kontomanager.ui

interface WebViewErrorStateLiveData {

    companion object {
        /**
         * Named aliases, so setWebViewError calls read as states rather than bare booleans.
         */
        const val HAS_ERROR = true

        const val NO_ERROR = false
    }

    fun hasWebViewError(): Boolean

    fun setWebViewError(errorState: Boolean)
}
