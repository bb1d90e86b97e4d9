/*
 * Wraps the URL fragments that ShouldOpenUrlExternallyImpl checks for by substring match.
 */
package at.rallevex.android.kontomanager.allowlist

data class AllowList(val urls: List<String>)
