/*
 * Dagger qualifier that tags the optional tracker list injected into the tracker manager.
 */
package at.rallevex.android.kontomanager.common.analytics.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HMSTrackers
