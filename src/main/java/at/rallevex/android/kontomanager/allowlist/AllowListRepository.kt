/*
 * Contract for reading the current allow list synchronously, without suspending.
 */
package at.rallevex.android.kontomanager.allowlist

interface AllowListRepository {
    fun getAllowList(): AllowList
}
