/*
 * Hilt module that provides one app-wide CommonInit, built as a CommonInitImpl from the
 * application context and the injected CommonNetwork.
 */
package com.api.common.init

import android.content.Context
import com.api.common.network.CommonNetwork
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonInitModule {

    @Provides
    @Singleton
    fun commonInit(@ApplicationContext context: Context,commonNetwork: CommonNetwork): CommonInit {
        return CommonInitImpl(context,commonNetwork)
    }
}
