/*
 * Maps two allow-list interfaces to their implementations for Dagger.
 */
package at.rallevex.android.kontomanager.di

import at.rallevex.android.kontomanager.allowlist.AllowListRepository
import at.rallevex.android.kontomanager.allowlist.AllowListRepositoryImpl
import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternally
import at.rallevex.android.kontomanager.allowlist.ShouldOpenUrlExternallyImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AllowListRepositoryModule {
    /**
     * Singleton scope means one AllowListRepositoryImpl instance is shared by every consumer
     * within the component.
     */
    @Singleton
    @Binds
    abstract fun bindAllowListRepository(impl: AllowListRepositoryImpl): AllowListRepository

    /**
     * Also singleton, so every ShouldOpenUrlExternally consumer receives the same
     * ShouldOpenUrlExternallyImpl.
     */
    @Singleton
    @Binds
    abstract fun bindIsExternalUrl(impl: ShouldOpenUrlExternallyImpl): ShouldOpenUrlExternally
}
