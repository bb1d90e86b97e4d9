package at.rallevex.android.kontomanager.ui

interface WebViewErrorState {
    fun setWebViewError(errorState: Boolean)

    fun hasWebViewError(): Boolean

    companion object {
        const val HAS_ERROR = true
        const val NO_ERROR = false
    }
}
