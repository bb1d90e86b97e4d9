package at.rallevex.android.kontomanager.di

import javax.inject.Qualifier

@Qualifier
/**
 * Qualifier for the allow list of static web url links
 */
@Retention(
    AnnotationRetention.BINARY
)
annotation class StaticAllowList
