/*
 * Fills the five injected fields of a MakeZjzActivity from Dagger providers. injectMembers takes
 * one value from each provider and hands it to a matching static setter, which writes the
 * activity's field directly, so those fields must be visible within this package. The static
 * setters can also be called one at a time without going through injectMembers.
 */
package com.api.common.zjz.ui.activity;

import com.api.common.dialog.ProgressDialog;
import com.api.common.imageselector.module.CommonImageSelector;
import com.api.common.zjz.database.dao.AlbumDao;
import com.api.common.zjz.module.Zjz;
import com.api.common.zjz.process.ZjzProcess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeZjzActivity_MembersInjector implements MembersInjector<MakeZjzActivity> {
  private final Provider<Zjz> zjzProvider;

  private final Provider<ZjzProcess> zjzProcessProvider;

  private final Provider<CommonImageSelector> imageSelectorProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<AlbumDao> albumDaoProvider;

  public MakeZjzActivity_MembersInjector(Provider<Zjz> zjzProvider,
      Provider<ZjzProcess> zjzProcessProvider,
      Provider<CommonImageSelector> imageSelectorProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<AlbumDao> albumDaoProvider) {
    this.zjzProvider = zjzProvider;
    this.zjzProcessProvider = zjzProcessProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.albumDaoProvider = albumDaoProvider;
  }

  /**
   * Builds a new injector on each call. It keeps the providers themselves, not values drawn from
   * them.
   */
  public static MembersInjector<MakeZjzActivity> create(Provider<Zjz> zjzProvider,
      Provider<ZjzProcess> zjzProcessProvider,
      Provider<CommonImageSelector> imageSelectorProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<AlbumDao> albumDaoProvider) {
    return new MakeZjzActivity_MembersInjector(zjzProvider, zjzProcessProvider, imageSelectorProvider, progressDialogProvider, albumDaoProvider);
  }

  /**
   * Fields are set in the order zjz, zjzProcess, imageSelector, progressDialog, albumDao. Each
   * provider is asked once per call, so two activities may get separate or shared objects
   * depending on provider scope.
   */
  @Override
  public void injectMembers(MakeZjzActivity instance) {
    injectZjz(instance, zjzProvider.get());
    injectZjzProcess(instance, zjzProcessProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectAlbumDao(instance, albumDaoProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null passed here ends up in the
   * activity.
   */
  public static void injectZjz(MakeZjzActivity instance, Zjz zjz) {
    instance.zjz = zjz;
  }

  public static void injectZjzProcess(MakeZjzActivity instance, ZjzProcess zjzProcess) {
    instance.zjzProcess = zjzProcess;
  }

  public static void injectImageSelector(MakeZjzActivity instance,
      CommonImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }

  public static void injectProgressDialog(MakeZjzActivity instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectAlbumDao(MakeZjzActivity instance, AlbumDao albumDao) {
    instance.albumDao = albumDao;
  }
}
