/*
 * Holds one base URL string as an immutable value with data-class equality.
 */
package at.rallevex.android.kontomanager

data class KontomanagerUrlConfig(val baseUrl: String)
