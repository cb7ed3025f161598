/*
 * Provides the singleton component with two OkHttpClients told apart by qualifiers and a Retrofit
 * built on the default one. It also provides the CommonNetworkCall service made from that
 * Retrofit, and CommonNetwork, which bundles the service with CommonCache and the application
 * Context. Each is @Singleton, so the chain is built once and shared.
 */
package com.api.common.network

import android.content.Context
import com.api.common.annotation.DefaultOkHttpClient
import com.api.common.annotation.FileOkHttpClient
import com.api.common.cache.CommonCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonNetworkModule {

    companion object {
        /**
         * CommonNetworkCall sends nothing, so no request ever goes to this address.
         */
        const val BASE_URL = "http://localhost/"
    }

    @Provides
    @Singleton
    @DefaultOkHttpClient
    fun okHttpClient(): OkHttpClient {
        // 15 s to connect and 30 s each for reads and writes, for ordinary calls.
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Uploads and downloads get longer timeouts than plain requests.
     */
    @Provides
    @Singleton
    @FileOkHttpClient
    fun okHttpFileClient(): OkHttpClient {
        // OkHttp applies read and write timeouts to each single read or write, not the whole
        // transfer, so five minutes lets a slow transfer go on while data keeps moving.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    fun releaseRetrofit(@DefaultOkHttpClient client: OkHttpClient): Retrofit {
        // Retrofit requires a base URL ending in a slash; the Gson converter maps JSON bodies to
        // and from model types.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun commonNetworkCall(retrofit: Retrofit): CommonNetworkCall {
        // create returns a proxy implementing the interface from its annotated methods.
        return retrofit.create(CommonNetworkCall::class.java)
    }

    @Provides
    @Singleton
    fun commonNetwork(
        commonNetworkCall: CommonNetworkCall,
        commonCache: CommonCache,
        @ApplicationContext context: Context
    ): CommonNetwork {
        return CommonNetwork(commonNetworkCall, commonCache, context)
    }
}
