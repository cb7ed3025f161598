/*
 * Hilt module that binds ZjzProcess to a single ZjzProcessImpl for the application component,
 * built from the application context rather than an activity's.
 */
package com.api.common.zjz.process

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ZjzProcessModule {
    @Provides
    @Singleton
    fun zjzProcess(@ApplicationContext context: Context): ZjzProcess {
        return ZjzProcessImpl(context)
    }
}
