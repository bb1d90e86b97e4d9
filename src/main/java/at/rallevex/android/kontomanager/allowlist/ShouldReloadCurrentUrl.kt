/*
 * Decides from a data string whether the current page should be reloaded.
 */
package at.rallevex.android.kontomanager.allowlist

fun interface ShouldReloadCurrentUrl {
    operator fun invoke(dataString: String): Boolean
}
