/*
 * Builds ProductViewModel instances for Dagger by taking a CommonCache, a CommonApiService, a
 * Context and a SavedStateHandle from providers and passing them to the constructor. get resolves
 * all four providers on each call, so every call yields a new view model. newInstance does the
 * same with values already in hand.
 */
package com.sl.app.jj.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.api.common.cache.CommonCache;
import com.sl.network.common.CommonApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<CommonCache> cacheProvider;

  private final Provider<CommonApiService> commonApiServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read on every get call, so each new view model receives whatever handle the provider returns
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductViewModel_Factory(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cacheProvider = cacheProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance(cacheProvider.get(), commonApiServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductViewModel_Factory(cacheProvider, commonApiServiceProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order as get. It has no null check, unlike
   * the provision methods in the module factories.
   */
  public static ProductViewModel newInstance(CommonCache cache, CommonApiService commonApiService,
      Context context, SavedStateHandle savedStateHandle) {
    return new ProductViewModel(cache, commonApiService, context, savedStateHandle);
  }
}
