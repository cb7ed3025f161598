/*
 * Binds CommonRoom to CommonRoomImpl over the application Context, once per singleton component,
 * so modules that open databases through it share that one instance.
 */
package com.api.common.room.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonRoomModule {
    @Provides
    @Singleton
    fun commonRoom(@ApplicationContext context: Context): CommonRoom {
        return CommonRoomImpl(context)
    }
}
