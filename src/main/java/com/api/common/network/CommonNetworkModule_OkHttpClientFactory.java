/*
 * Provides the OkHttpClient built by CommonNetworkModule.okHttpClient. It has no other
 * dependencies, so get() only calls the static helper, which rejects a null client with a
 * NullPointerException.
 */
package com.api.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  public CommonNetworkModule_OkHttpClientFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call runs the module method again, because this factory caches nothing.
    return okHttpClient(module);
  }

  public static CommonNetworkModule_OkHttpClientFactory create(CommonNetworkModule module) {
    return new CommonNetworkModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
