/*
 * Hilt module in the singleton component that supplies one CommonCache for the whole application,
 * built as CommonCacheImpl with the application context.
 */
package com.api.common.cache

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonCacheModule {
    @Provides
    @Singleton
    fun commonCache(@ApplicationContext context: Context): CommonCache {
        return CommonCacheImpl(context)
    }
}
