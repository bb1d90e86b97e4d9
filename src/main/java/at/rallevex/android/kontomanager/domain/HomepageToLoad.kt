/*
 * Wraps the homepage URL string in an inline value class, so it usually travels as a plain String.
 */
package at.rallevex.android.kontomanager.domain

@JvmInline
value class HomepageToLoad(val value: String)
