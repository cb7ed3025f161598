/*
 * Fills the five injected fields of a TupianChuliListFragment from providers given at
 * construction: PsAlbumDao, ImgView, CommonUI, CommonImageSelector and ImageEdit. A component
 * creates the injector once, and then each injectMembers call asks every provider for one value
 * and hands it to the matching static setter. Each setter assigns the fragment field directly, so
 * those fields must be reachable from this package, and nothing here checks for null.
 */
package com.pribevel.psapp.ui.fragment;

import com.api.common.imageselector.module.CommonImageSelector;
import com.api.common.ui.module.CommonUI;
import com.pribevel.ps.database.dao.PsAlbumDao;
import com.pribevel.psapp.module.ImageEdit;
import com.obleren.imgview.module.ImgView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TupianChuliListFragment_MembersInjector implements MembersInjector<TupianChuliListFragment> {
  private final Provider<PsAlbumDao> psAlbumDaoProvider;

  private final Provider<ImgView> imgViewProvider;

  private final Provider<CommonUI> commonUIProvider;

  private final Provider<CommonImageSelector> imageSelectorProvider;

  private final Provider<ImageEdit> imageEditProvider;

  public TupianChuliListFragment_MembersInjector(Provider<PsAlbumDao> psAlbumDaoProvider,
      Provider<ImgView> imgViewProvider, Provider<CommonUI> commonUIProvider,
      Provider<CommonImageSelector> imageSelectorProvider, Provider<ImageEdit> imageEditProvider) {
    this.psAlbumDaoProvider = psAlbumDaoProvider;
    this.imgViewProvider = imgViewProvider;
    this.commonUIProvider = commonUIProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.imageEditProvider = imageEditProvider;
  }

  /**
   * The providers are only stored, and none is queried until injectMembers, so building the
   * injector needs no database or UI objects yet.
   */
  public static MembersInjector<TupianChuliListFragment> create(
      Provider<PsAlbumDao> psAlbumDaoProvider, Provider<ImgView> imgViewProvider,
      Provider<CommonUI> commonUIProvider, Provider<CommonImageSelector> imageSelectorProvider,
      Provider<ImageEdit> imageEditProvider) {
    return new TupianChuliListFragment_MembersInjector(psAlbumDaoProvider, imgViewProvider, commonUIProvider, imageSelectorProvider, imageEditProvider);
  }

  @Override
  public void injectMembers(TupianChuliListFragment instance) {
    // Every call repeats the five get calls in this order. Whether a second injection reuses the
    // same objects depends on each provider's binding. If one get throws, the fields earlier in
    // the list are set already and the later ones keep whatever they held.
    injectPsAlbumDao(instance, psAlbumDaoProvider.get());
    injectImgView(instance, imgViewProvider.get());
    injectCommonUI(instance, commonUIProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
    injectImageEdit(instance, imageEditProvider.get());
  }

  /**
   * The static setters let one field be set without the other four, for example to put in a
   * different PsAlbumDao.
   */
  public static void injectPsAlbumDao(TupianChuliListFragment instance, PsAlbumDao psAlbumDao) {
    instance.psAlbumDao = psAlbumDao;
  }

  public static void injectImgView(TupianChuliListFragment instance, ImgView imgView) {
    instance.imgView = imgView;
  }

  public static void injectCommonUI(TupianChuliListFragment instance, CommonUI commonUI) {
    instance.commonUI = commonUI;
  }

  public static void injectImageSelector(TupianChuliListFragment instance,
      CommonImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }

  public static void injectImageEdit(TupianChuliListFragment instance, ImageEdit imageEdit) {
    instance.imageEdit = imageEdit;
  }
}
