/*
 * Fills a ZjzListFragment's albumDao, zjz and commonUI fields from Dagger providers. injectMembers
 * gets one value from each provider per call and passes it to a static setter that assigns the
 * fragment's package-visible field directly. The setters do no checks, so they can also be used
 * alone, for example to place test doubles into a fragment.
 */
package com.api.common.zjz.ui.fragment;

import com.api.common.ui.module.CommonUI;
import com.api.common.zjz.database.dao.AlbumDao;
import com.api.common.zjz.module.Zjz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZjzListFragment_MembersInjector implements MembersInjector<ZjzListFragment> {
  private final Provider<AlbumDao> albumDaoProvider;

  private final Provider<Zjz> zjzProvider;

  private final Provider<CommonUI> commonUIProvider;

  public ZjzListFragment_MembersInjector(Provider<AlbumDao> albumDaoProvider,
      Provider<Zjz> zjzProvider, Provider<CommonUI> commonUIProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.zjzProvider = zjzProvider;
    this.commonUIProvider = commonUIProvider;
  }

  public static MembersInjector<ZjzListFragment> create(Provider<AlbumDao> albumDaoProvider,
      Provider<Zjz> zjzProvider, Provider<CommonUI> commonUIProvider) {
    return new ZjzListFragment_MembersInjector(albumDaoProvider, zjzProvider, commonUIProvider);
  }

  /**
   * The order is albumDao, zjz, then commonUI. A provider that throws stops injection and leaves
   * the later fields unset.
   */
  @Override
  public void injectMembers(ZjzListFragment instance) {
    injectAlbumDao(instance, albumDaoProvider.get());
    injectZjz(instance, zjzProvider.get());
    injectCommonUI(instance, commonUIProvider.get());
  }

  public static void injectAlbumDao(ZjzListFragment instance, AlbumDao albumDao) {
    instance.albumDao = albumDao;
  }

  public static void injectZjz(ZjzListFragment instance, Zjz zjz) {
    instance.zjz = zjz;
  }

  public static void injectCommonUI(ZjzListFragment instance, CommonUI commonUI) {
    instance.commonUI = commonUI;
  }
}
