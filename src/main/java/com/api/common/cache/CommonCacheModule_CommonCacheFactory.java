/*
 * Supplies CommonCache to Dagger. get pulls a Context from its provider and passes it to the
 * module's commonCache method; the static commonCache makes the same call without a factory
 * instance. A null from the module becomes an exception in checkNotNullFromProvides instead of
 * being returned.
 */
package com.api.common.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonCacheModule_CommonCacheFactory implements Factory<CommonCache> {
  private final CommonCacheModule module;

  private final Provider<Context> contextProvider;

  public CommonCacheModule_CommonCacheFactory(CommonCacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonCache get() {
    return commonCache(module, contextProvider.get());
  }

  public static CommonCacheModule_CommonCacheFactory create(CommonCacheModule module,
      Provider<Context> contextProvider) {
    return new CommonCacheModule_CommonCacheFactory(module, contextProvider);
  }

  public static CommonCache commonCache(CommonCacheModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.commonCache(context));
  }
}
