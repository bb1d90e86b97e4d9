package at.rallevex.android.kontomanager.allowlist

interface ShouldOpenUrlExternally {
    /**
     * Returns true when the given URL should open outside the app.
     */
    operator fun invoke(url: String): Boolean
}
