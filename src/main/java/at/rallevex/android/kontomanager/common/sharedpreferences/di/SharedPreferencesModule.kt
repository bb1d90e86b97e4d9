/*
 * Binds KontomanagerSharedPreferences to KontomanagerSharedPreferencesImpl, so code that asks for
 * the interface receives whatever Dagger builds for the implementation class; this binding adds no
 * scope of its own.
 */
package at.rallevex.android.kontomanager.common.sharedpreferences.di

import at.rallevex.android.kontomanager.common.sharedpreferences.KontomanagerSharedPreferences
import at.rallevex.android.kontomanager.sharedpreferences.KontomanagerSharedPreferencesImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SharedPreferencesModule {
    @Binds
    abstract fun bindSharedPreferences(
        kontomanagerSharedPreferencesImpl: KontomanagerSharedPreferencesImpl,
    ): KontomanagerSharedPreferences
}
