/*
 * Fills the four injected fields of a MeituFragment from Dagger providers. A component builds one
 * injector through create or the constructor, which only stores the providers, and later calls
 * injectMembers for each fragment. That call pulls one value from every provider and passes it to
 * a static setter, which writes the fragment field directly, so those fields must be visible
 * within this package.
 */
package com.pribevel.psapp.ui.fragment;

import com.api.common.dialog.ProgressDialog;
import com.api.common.imageselector.module.CommonImageSelector;
import com.api.common.zjz.module.Zjz;
import com.pribevel.psapp.module.ImageEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituFragment_MembersInjector implements MembersInjector<MeituFragment> {
  private final Provider<Zjz> zjzProvider;

  private final Provider<CommonImageSelector> imageSelectorProvider;

  private final Provider<ImageEdit> imageEditProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  public MeituFragment_MembersInjector(Provider<Zjz> zjzProvider,
      Provider<CommonImageSelector> imageSelectorProvider, Provider<ImageEdit> imageEditProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    this.zjzProvider = zjzProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.imageEditProvider = imageEditProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Forwards to the constructor, and no provider is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<MeituFragment> create(Provider<Zjz> zjzProvider,
      Provider<CommonImageSelector> imageSelectorProvider, Provider<ImageEdit> imageEditProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    return new MeituFragment_MembersInjector(zjzProvider, imageSelectorProvider, imageEditProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(MeituFragment instance) {
    // Each call asks every provider afresh, in the order zjz, imageSelector, imageEdit,
    // progressDialog. If a get throws, the fields before it are already set and the later ones
    // keep their previous values.
    injectZjz(instance, zjzProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectImageEdit(instance, imageEditProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * The setter does no null check, so a null argument leaves the field null. It can also set this
   * one field without building an injector.
   */
  public static void injectZjz(MeituFragment instance, Zjz zjz) {
    instance.zjz = zjz;
  }

  public static void injectImageSelector(MeituFragment instance, CommonImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }

  public static void injectImageEdit(MeituFragment instance, ImageEdit imageEdit) {
    instance.imageEdit = imageEdit;
  }

  public static void injectProgressDialog(MeituFragment instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
