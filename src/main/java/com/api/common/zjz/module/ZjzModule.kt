/*
 * Hilt module binding Zjz app-wide to a single ZjzImpl, built with the application context and the
 * injected ZjzProcess.
 */
package com.api.common.zjz.module

import android.content.Context

import com.api.common.zjz.process.ZjzProcess

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ZjzModule {
    /**
     * With singleton scope, the presets and colours are built once per application component.
     */
    @Singleton
    @Provides
    fun zjz(@ApplicationContext context: Context, zjzProcess: ZjzProcess): Zjz {
        return ZjzImpl(context, zjzProcess)
    }
}
