package com.api.common.network

/**
 * Retrofit service of the common module. It declares no requests: the app's own API goes through
 * its network module.
 */
interface CommonNetworkCall
