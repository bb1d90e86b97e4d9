/*
 * A qualifier annotation that marks injected bindings as PlatformOS.
 */
package at.rallevex.android.kontomanager.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlatformOS
