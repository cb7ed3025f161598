/*
 * Fills the zjz and progressDialog fields of a CutActivity from two providers. injectMembers calls
 * get on each provider in turn and writes the results through the static setters. Those setters
 * can also be called on their own to set a single field.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.dialog.ProgressDialog;
import com.api.common.zjz.module.Zjz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CutActivity_MembersInjector implements MembersInjector<CutActivity> {
  private final Provider<Zjz> zjzProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  public CutActivity_MembersInjector(Provider<Zjz> zjzProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    this.zjzProvider = zjzProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<CutActivity> create(Provider<Zjz> zjzProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    return new CutActivity_MembersInjector(zjzProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(CutActivity instance) {
    // zjz is set before progressDialog, and each provider's get is called once per injectMembers
    // call.
    injectZjz(instance, zjzProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectZjz(CutActivity instance, Zjz zjz) {
    // Assigns the field directly, which the language allows only if the field is not private.
    instance.zjz = zjz;
  }

  public static void injectProgressDialog(CutActivity instance, ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
