/*
 * Sets the progressDialog field of a YijianActivity from a provider. Each injectMembers call asks
 * the provider once through get and assigns the result with the static setter, which can also be
 * called directly.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YijianActivity_MembersInjector implements MembersInjector<YijianActivity> {
  private final Provider<ProgressDialog> progressDialogProvider;

  public YijianActivity_MembersInjector(Provider<ProgressDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<YijianActivity> create(
      Provider<ProgressDialog> progressDialogProvider) {
    return new YijianActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(YijianActivity instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(YijianActivity instance,
      ProgressDialog progressDialog) {
    // Direct field assignment, allowed by the language only when the field is not private.
    instance.progressDialog = progressDialog;
  }
}
