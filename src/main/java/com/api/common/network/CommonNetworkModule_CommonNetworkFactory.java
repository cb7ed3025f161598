/*
 * Dagger factory for CommonNetwork, which needs three dependencies: a CommonNetworkCall, a
 * CommonCache and a Context. get() resolves them from their providers in that order and passes
 * them to the static commonNetwork helper. That helper calls the module method and rejects a null
 * result with a NullPointerException. The static create method takes the providers in the same
 * order as the constructor.
 */
package com.api.common.network;

import android.content.Context;

import com.api.common.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetworkModule_CommonNetworkFactory implements Factory<CommonNetwork> {
  private final CommonNetworkModule module;

  private final Provider<CommonNetworkCall> commonNetworkCallProvider;

  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<Context> contextProvider;

  public CommonNetworkModule_CommonNetworkFactory(CommonNetworkModule module,
      Provider<CommonNetworkCall> commonNetworkCallProvider,
      Provider<CommonCache> commonCacheProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.commonNetworkCallProvider = commonNetworkCallProvider;
    this.commonCacheProvider = commonCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonNetwork get() {
    // Each get() resolves all three providers again and calls the module again. Any reuse of the
    // result therefore comes from scoping outside this factory.
    return commonNetwork(module, commonNetworkCallProvider.get(), commonCacheProvider.get(), contextProvider.get());
  }

  public static CommonNetworkModule_CommonNetworkFactory create(CommonNetworkModule module,
      Provider<CommonNetworkCall> commonNetworkCallProvider,
      Provider<CommonCache> commonCacheProvider, Provider<Context> contextProvider) {
    return new CommonNetworkModule_CommonNetworkFactory(module, commonNetworkCallProvider, commonCacheProvider, contextProvider);
  }

  public static CommonNetwork commonNetwork(CommonNetworkModule instance,
      CommonNetworkCall commonNetworkCall, CommonCache commonCache, Context context) {
    // The argument order, call, cache and then context, matches the parameter order of the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.commonNetwork(commonNetworkCall, commonCache, context));
  }
}
