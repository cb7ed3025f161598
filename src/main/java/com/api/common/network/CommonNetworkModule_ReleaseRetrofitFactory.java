/*
 * Builds a Retrofit through CommonNetworkModule.releaseRetrofit from an OkHttpClient supplied by a
 * provider. get() resolves the client first and then calls the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.api.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonNetworkModule_ReleaseRetrofitFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommonNetworkModule_ReleaseRetrofitFactory(CommonNetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from whichever OkHttpClient provider the component passed in, since this
    // factory does not pick between the module's client methods.
    return releaseRetrofit(module, clientProvider.get());
  }

  public static CommonNetworkModule_ReleaseRetrofitFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new CommonNetworkModule_ReleaseRetrofitFactory(module, clientProvider);
  }

  public static Retrofit releaseRetrofit(CommonNetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.releaseRetrofit(client));
  }
}
