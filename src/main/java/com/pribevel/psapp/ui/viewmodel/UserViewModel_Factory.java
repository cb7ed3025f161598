/*
 * Creates UserViewModel instances from four injected providers: cache, API service, Context and
 * SavedStateHandle. create() and the constructor only store the providers. Each get() resolves all
 * four, so every call can receive new dependency objects unless a provider is scoped. The result
 * is built by newInstance.
 */
package com.pribevel.psapp.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.api.common.cache.CommonCache;
import com.sl.network.common.CommonApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<CommonCache> cacheProvider;

  private final Provider<CommonApiService> commonApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserViewModel_Factory(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cacheProvider = cacheProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserViewModel get() {
    // Arguments follow the UserViewModel constructor order. Any change to that signature must be
    // mirrored here and in newInstance.
    return newInstance(cacheProvider.get(), commonApiServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static UserViewModel_Factory create(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserViewModel_Factory(cacheProvider, commonApiServiceProvider, contextProvider, savedStateHandleProvider);
  }

  // Lets callers build the ViewModel directly from resolved values, bypassing the providers.
  public static UserViewModel newInstance(CommonCache cache, CommonApiService commonApiService,
      Context context, SavedStateHandle savedStateHandle) {
    return new UserViewModel(cache, commonApiService, context, savedStateHandle);
  }
}
