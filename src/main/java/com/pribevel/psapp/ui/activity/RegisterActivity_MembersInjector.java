/*
 * Fills the commonCache and progressDialog fields of a RegisterActivity from two providers.
 * injectMembers calls get on each provider once and writes the results through the static setters.
 * Each setter also works alone when only one field needs a value.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  public RegisterActivity_MembersInjector(Provider<CommonCache> commonCacheProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    this.commonCacheProvider = commonCacheProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<CommonCache> commonCacheProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    return new RegisterActivity_MembersInjector(commonCacheProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // commonCache is assigned first, then progressDialog; each provider is queried exactly once
    // per injectMembers call.
    injectCommonCache(instance, commonCacheProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectCommonCache(RegisterActivity instance, CommonCache commonCache) {
    // Assigns the field directly, so it must not be private for this to compile.
    instance.commonCache = commonCache;
  }

  public static void injectProgressDialog(RegisterActivity instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
