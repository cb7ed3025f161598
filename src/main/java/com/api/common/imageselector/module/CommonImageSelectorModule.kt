/*
 * Hilt binds one CommonImageSelectorImpl for the whole application, built with the application
 * context and the shared CommonCache, so every injection site gets the same instance.
 */
package com.api.common.imageselector.module

import android.content.Context
import com.api.common.cache.CommonCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonImageSelectorModule {

    @Provides
    @Singleton
    fun commonImageSelector(
        @ApplicationContext context: Context,
        commonCache: CommonCache
    ): CommonImageSelector {
        return CommonImageSelectorImpl(context, commonCache)
    }
}
