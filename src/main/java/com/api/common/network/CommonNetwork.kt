package com.api.common.network

import android.content.Context
import com.api.common.cache.CommonCache

/**
 * The common module's network side: its Retrofit service together with the cache that keeps the
 * tokens.
 */
class CommonNetwork(
    val commonNetworkCall: CommonNetworkCall,
    val commonCache: CommonCache,
    val context: Context,
)
