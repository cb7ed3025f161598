/*
 * Supplies a CommonApiService by delegating to the module's commonApiService method on every get
 * call; the factory itself keeps no instance. The static commonApiService method lets callers use
 * the module without creating a factory. Both paths reject a null result through
 * checkNotNullFromProvides.
 */
package com.pribevel.psapp.module;

import com.sl.network.common.CommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_CommonApiServiceFactory implements Factory<CommonApiService> {
  private final NetModule module;

  public NetModule_CommonApiServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public CommonApiService get() {
    return commonApiService(module);
  }

  public static NetModule_CommonApiServiceFactory create(NetModule module) {
    return new NetModule_CommonApiServiceFactory(module);
  }

  public static CommonApiService commonApiService(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.commonApiService());
  }
}
