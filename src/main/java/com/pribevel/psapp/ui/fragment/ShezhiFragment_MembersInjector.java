/*
 * Fills the three injected fields of a ShezhiFragment, a CommonCache, a ProgressDialog and a
 * CommonUI, from providers held since construction. On each injectMembers call, every provider is
 * asked once and its result goes to a static setter that writes the fragment field directly, so
 * those fields need at least package visibility.
 */
package com.pribevel.psapp.ui.fragment;

import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;
import com.api.common.ui.module.CommonUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShezhiFragment_MembersInjector implements MembersInjector<ShezhiFragment> {
  private final Provider<CommonCache> cacheProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<CommonUI> commonUIProvider;

  public ShezhiFragment_MembersInjector(Provider<CommonCache> cacheProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<CommonUI> commonUIProvider) {
    this.cacheProvider = cacheProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.commonUIProvider = commonUIProvider;
  }

  /**
   * Only wraps the providers and resolves nothing until injectMembers.
   */
  public static MembersInjector<ShezhiFragment> create(Provider<CommonCache> cacheProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<CommonUI> commonUIProvider) {
    return new ShezhiFragment_MembersInjector(cacheProvider, progressDialogProvider, commonUIProvider);
  }

  @Override
  public void injectMembers(ShezhiFragment instance) {
    // The values are fetched in the order cache, progressDialog, commonUI. If a provider fails
    // partway, the fields before it stay assigned and the rest are left unchanged.
    injectCache(instance, cacheProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectCommonUI(instance, commonUIProvider.get());
  }

  /**
   * The setter writes the field with no check, and a caller can use it to set the cache alone.
   */
  public static void injectCache(ShezhiFragment instance, CommonCache cache) {
    instance.cache = cache;
  }

  public static void injectProgressDialog(ShezhiFragment instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectCommonUI(ShezhiFragment instance, CommonUI commonUI) {
    instance.commonUI = commonUI;
  }
}
