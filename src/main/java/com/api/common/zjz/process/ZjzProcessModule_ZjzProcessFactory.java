/*
 * Supplies ZjzProcess instances to Dagger by passing a Context from its provider to
 * ZjzProcessModule.zjzProcess. Each get call asks the Context provider again and hands the result
 * straight to the module.
 */
package com.api.common.zjz.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZjzProcessModule_ZjzProcessFactory implements Factory<ZjzProcess> {
  private final ZjzProcessModule module;

  private final Provider<Context> contextProvider;

  public ZjzProcessModule_ZjzProcessFactory(ZjzProcessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZjzProcess get() {
    return zjzProcess(module, contextProvider.get());
  }

  public static ZjzProcessModule_ZjzProcessFactory create(ZjzProcessModule module,
      Provider<Context> contextProvider) {
    return new ZjzProcessModule_ZjzProcessFactory(module, contextProvider);
  }

  /**
   * Static, so a ZjzProcess can be built without a factory object. A null from the module method
   * throws instead of being returned.
   */
  public static ZjzProcess zjzProcess(ZjzProcessModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.zjzProcess(context));
  }
}
