/*
 * Sets the progressDialog field of a LoginActivity from a provider. injectMembers calls the
 * provider's get once per call and stores the result through the static setter, which can also be
 * used directly.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ProgressDialog> progressDialogProvider;

  public LoginActivity_MembersInjector(Provider<ProgressDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ProgressDialog> progressDialogProvider) {
    return new LoginActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(LoginActivity instance, ProgressDialog progressDialog) {
    // Direct field assignment, which the language permits only when the field is not private.
    instance.progressDialog = progressDialog;
  }
}
