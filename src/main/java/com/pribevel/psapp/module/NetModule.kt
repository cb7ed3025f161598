/*
 * Hilt module that gives the whole app one CommonApiService, created by HttpUtils on first
 * injection and then reused for the singleton component's lifetime.
 */
package com.pribevel.psapp.module

import com.sl.network.HttpUtils
import com.sl.network.common.CommonApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class NetModule {
    @Singleton
    @Provides
    fun commonApiService(): CommonApiService {
        return HttpUtils.getInstance().getService(CommonApiService::class.java)
    }

}
