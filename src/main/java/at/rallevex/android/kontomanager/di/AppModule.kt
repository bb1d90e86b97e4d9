/*
 * Builds the network and app-wide singletons: the base URL is read from a string resource into
 * KontomanagerUrlConfig, Moshi is built with the Kotlin reflection adapter factory and wrapped as
 * a converter, OkHttp gets long timeouts, and Retrofit combines these to create
 * AllowListAPIService. Dagger resolves the dependency graph, so the order of the methods here does
 * not matter. The module also supplies the external-link allow list from a string array and the
 * push notification click listener.
 */
package at.rallevex.android.kontomanager.di

import android.content.Context

import at.rallevex.android.kontomanager.KontomanagerUrlConfig
import at.rallevex.android.kontomanager.R
import at.rallevex.android.kontomanager.allowlist.AllowList
import at.rallevex.android.kontomanager.allowlist.AllowListAPIService
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.notification.KontomanagerNotificationClickListenerImpl

import com.onesignal.notifications.INotificationClickListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object AppModule {
    @Provides
    @Singleton
    fun provideKotlinJsonAdapterFactory(): KotlinJsonAdapterFactory {
        return KotlinJsonAdapterFactory()
    }

    @Provides
    @Singleton
    fun provideAllowListAPIService(retrofit: Retrofit): AllowListAPIService {
        return retrofit.create(AllowListAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        urlConfig: KontomanagerUrlConfig
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so the resource value
        // must be well formed.
        return Retrofit.Builder()
            .baseUrl(urlConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideKontomanagerUrlConfig(@ApplicationContext context: Context): KontomanagerUrlConfig {
        return KontomanagerUrlConfig(baseUrl = context.getString(R.string.allow_list_base_url))
    }

    @Provides
    @Singleton
    fun provideMoshi(
        kotlinJsonAdapterFactory: KotlinJsonAdapterFactory
    ): Moshi {
        return Moshi.Builder()
            .add(kotlinJsonAdapterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * Not scoped, so each injection reads the resource array again and builds a new AllowList.
     */
    @Provides
    @Suppress("ArrayPrimitive")
    fun provideAllowList(@ApplicationContext context: Context): AllowList =
        AllowList(
            context.resources.getStringArray(R.array.external_link_literals).toList()
        )

    @Provides
    @Singleton
    fun provideOneSignalNotificationClickListener(@ApplicationContext context: Context, trackerManager: TrackerManager): INotificationClickListener {
        // The listener receives the application context, not an activity, so it can outlive any
        // screen.
        return KontomanagerNotificationClickListenerImpl(context, trackerManager)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Both the read and connect timeouts are 100 seconds, far beyond OkHttp's 10-second
        // defaults.
        return OkHttpClient.Builder()
            .readTimeout(100L, TimeUnit.SECONDS)
            .connectTimeout(100L, TimeUnit.SECONDS)
            .build()
    }
}
