/*
 * Provides an OkHttpClient from CommonNetworkModule.okHttpFileClient. This is a different module
 * method from okHttpClient, although both yield the same type. The static helper turns a null
 * result into a NullPointerException.
 */
package com.api.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_OkHttpFileClientFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  public CommonNetworkModule_OkHttpFileClientFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module method runs on every call, because no client is kept here.
    return okHttpFileClient(module);
  }

  public static CommonNetworkModule_OkHttpFileClientFactory create(CommonNetworkModule module) {
    return new CommonNetworkModule_OkHttpFileClientFactory(module);
  }

  public static OkHttpClient okHttpFileClient(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpFileClient());
  }
}
