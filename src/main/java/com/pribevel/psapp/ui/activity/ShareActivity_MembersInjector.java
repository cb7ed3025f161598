/*
 * Sets the progressDialog field of a ShareActivity from a provider. injectMembers calls the
 * provider's get once per call and writes the value through the static setter, which callers can
 * also use directly.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ProgressDialog> progressDialogProvider;

  public ShareActivity_MembersInjector(Provider<ProgressDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<ProgressDialog> progressDialogProvider) {
    return new ShareActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(ShareActivity instance, ProgressDialog progressDialog) {
    // Writes the field directly, which requires the field to be non-private.
    instance.progressDialog = progressDialog;
  }
}
