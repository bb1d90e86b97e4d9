/*
 * Wraps one string, appOSKeyValue, as a platform configuration value.
 */
package at.rallevex.android.kontomanager.allowlist

data class PlatformConfig(val appOSKeyValue: String)
