/*
 * Dagger factory for CommonImageSelector. get() obtains a Context and then a CommonCache from
 * their providers and hands them, with the module, to the static commonImageSelector helper. That
 * helper calls the module method and fails with a NullPointerException if it returns null. The
 * static create method and the helper let a component build this factory, or make the provision,
 * without an instance of its own.
 */
package com.api.common.imageselector.module;

import android.content.Context;

import com.api.common.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonImageSelectorModule_CommonImageSelectorFactory implements Factory<CommonImageSelector> {
  private final CommonImageSelectorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonCache> commonCacheProvider;

  public CommonImageSelectorModule_CommonImageSelectorFactory(CommonImageSelectorModule module,
      Provider<Context> contextProvider, Provider<CommonCache> commonCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CommonImageSelector get() {
    // Both providers are queried on every call, so whether the Context or the cache is shared
    // depends on how those providers are scoped.
    return commonImageSelector(module, contextProvider.get(), commonCacheProvider.get());
  }

  public static CommonImageSelectorModule_CommonImageSelectorFactory create(
      CommonImageSelectorModule module, Provider<Context> contextProvider,
      Provider<CommonCache> commonCacheProvider) {
    return new CommonImageSelectorModule_CommonImageSelectorFactory(module, contextProvider, commonCacheProvider);
  }

  public static CommonImageSelector commonImageSelector(CommonImageSelectorModule instance,
      Context context, CommonCache commonCache) {
    return Preconditions.checkNotNullFromProvides(instance.commonImageSelector(context, commonCache));
  }
}
