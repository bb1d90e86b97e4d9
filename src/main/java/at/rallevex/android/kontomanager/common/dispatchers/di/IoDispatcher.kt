/*
 * Qualifier annotation kept in class files, for marking IO dispatcher bindings.
 */
package at.rallevex.android.kontomanager.common.dispatchers.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
