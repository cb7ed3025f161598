/*
 * Turns a Retrofit from its provider into a CommonNetworkCall through
 * CommonNetworkModule.commonNetworkCall. The static helper holds the actual call, so components
 * can use it without creating this factory.
 */
package com.api.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonNetworkModule_CommonNetworkCallFactory implements Factory<CommonNetworkCall> {
  private final CommonNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_CommonNetworkCallFactory(CommonNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonNetworkCall get() {
    return commonNetworkCall(module, retrofitProvider.get());
  }

  public static CommonNetworkModule_CommonNetworkCallFactory create(CommonNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_CommonNetworkCallFactory(module, retrofitProvider);
  }

  public static CommonNetworkCall commonNetworkCall(CommonNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, rather than a null handed
    // on to the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.commonNetworkCall(retrofit));
  }
}
