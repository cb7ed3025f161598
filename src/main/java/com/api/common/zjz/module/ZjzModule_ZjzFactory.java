/*
 * Supplies Zjz instances to Dagger by taking a Context and a ZjzProcess from their providers and
 * passing both to ZjzModule.zjz. Each get call asks both providers again, so whether objects are
 * shared depends on how those providers are scoped.
 */
package com.api.common.zjz.module;

import android.content.Context;

import com.api.common.zjz.process.ZjzProcess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZjzModule_ZjzFactory implements Factory<Zjz> {
  private final ZjzModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ZjzProcess> zjzProcessProvider;

  public ZjzModule_ZjzFactory(ZjzModule module, Provider<Context> contextProvider,
      Provider<ZjzProcess> zjzProcessProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.zjzProcessProvider = zjzProcessProvider;
  }

  @Override
  public Zjz get() {
    return zjz(module, contextProvider.get(), zjzProcessProvider.get());
  }

  public static ZjzModule_ZjzFactory create(ZjzModule module,
      Provider<Context> contextProvider, Provider<ZjzProcess> zjzProcessProvider) {
    return new ZjzModule_ZjzFactory(module, contextProvider, zjzProcessProvider);
  }

  /**
   * Static, so a Zjz can be built without a factory object. A null returned by the module method
   * throws here instead of reaching an injected field.
   */
  public static Zjz zjz(ZjzModule instance, Context context, ZjzProcess zjzProcess) {
    return Preconditions.checkNotNullFromProvides(instance.zjz(context, zjzProcess));
  }
}
