/*
 * Fills App's injected fields by taking CommonInit, CommonCache and CommonImageSelector from their
 * providers and writing each one directly into the matching App field.
 */
package com.pribevel.psapp;

import com.api.common.cache.CommonCache;
import com.api.common.imageselector.module.CommonImageSelector;
import com.api.common.init.CommonInit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<CommonInit> commonInitProvider;

  private final Provider<CommonCache> cacheProvider;

  private final Provider<CommonImageSelector> imageSelectorProvider;

  public App_MembersInjector(Provider<CommonInit> commonInitProvider,
      Provider<CommonCache> cacheProvider,
      Provider<CommonImageSelector> imageSelectorProvider) {
    this.commonInitProvider = commonInitProvider;
    this.cacheProvider = cacheProvider;
    this.imageSelectorProvider = imageSelectorProvider;
  }

  public static MembersInjector<App> create(Provider<CommonInit> commonInitProvider,
      Provider<CommonCache> cacheProvider,
      Provider<CommonImageSelector> imageSelectorProvider) {
    return new App_MembersInjector(commonInitProvider, cacheProvider, imageSelectorProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in the order init, cache, selector; whether
   * repeated calls return the same object depends on each binding's scope.
   */
  @Override
  public void injectMembers(App instance) {
    injectCommonInit(instance, commonInitProvider.get());
    injectCache(instance, cacheProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider. App's
   * field must stay non-private and in this package for the direct assignment to compile.
   */
  public static void injectCommonInit(App instance, CommonInit commonInit) {
    instance.commonInit = commonInit;
  }

  public static void injectCache(App instance, CommonCache cache) {
    instance.cache = cache;
  }

  public static void injectImageSelector(App instance, CommonImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }
}
