/*
 * Creates PsAlbumViewModel instances from five injected providers: cache, API service, album DAO,
 * Context and SavedStateHandle. The constructor and create() only store the providers. Each get()
 * then resolves all five providers and passes the results to newInstance, which calls the
 * ViewModel constructor directly. Whether two ViewModels share a dependency depends only on how
 * each provider is scoped.
 */
package com.pribevel.psapp.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.api.common.cache.CommonCache;
import com.sl.network.common.CommonApiService;
import com.pribevel.ps.database.dao.PsAlbumDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsAlbumViewModel_Factory implements Factory<PsAlbumViewModel> {
  private final Provider<CommonCache> cacheProvider;

  private final Provider<CommonApiService> commonApiServiceProvider;

  private final Provider<PsAlbumDao> psAlbumDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PsAlbumViewModel_Factory(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<PsAlbumDao> psAlbumDaoProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cacheProvider = cacheProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
    this.psAlbumDaoProvider = psAlbumDaoProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PsAlbumViewModel get() {
    // The arguments are passed in constructor order (cache, api, dao, context, handle). Reordering
    // parameters on PsAlbumViewModel must be matched here and in newInstance.
    return newInstance(cacheProvider.get(), commonApiServiceProvider.get(), psAlbumDaoProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static PsAlbumViewModel_Factory create(Provider<CommonCache> cacheProvider,
      Provider<CommonApiService> commonApiServiceProvider, Provider<PsAlbumDao> psAlbumDaoProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PsAlbumViewModel_Factory(cacheProvider, commonApiServiceProvider, psAlbumDaoProvider, contextProvider, savedStateHandleProvider);
  }

  // This static entry point builds a ViewModel from values the caller already holds, without going
  // through the providers.
  public static PsAlbumViewModel newInstance(CommonCache cache,
      CommonApiService commonApiService, PsAlbumDao psAlbumDao, Context context,
      SavedStateHandle savedStateHandle) {
    return new PsAlbumViewModel(cache, commonApiService, psAlbumDao, context, savedStateHandle);
  }
}
