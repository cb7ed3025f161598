/*
 * Fills a ShowZjzActivity's albumDao and zjz fields from Dagger providers. injectMembers takes one
 * value from each provider per call and writes it through the static setters, which assign the
 * activity's package-visible fields directly.
 */
package com.api.common.zjz.ui.activity;

import com.api.common.zjz.database.dao.AlbumDao;
import com.api.common.zjz.module.Zjz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowZjzActivity_MembersInjector implements MembersInjector<ShowZjzActivity> {
  private final Provider<AlbumDao> albumDaoProvider;

  private final Provider<Zjz> zjzProvider;

  public ShowZjzActivity_MembersInjector(Provider<AlbumDao> albumDaoProvider,
      Provider<Zjz> zjzProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.zjzProvider = zjzProvider;
  }

  public static MembersInjector<ShowZjzActivity> create(Provider<AlbumDao> albumDaoProvider,
      Provider<Zjz> zjzProvider) {
    return new ShowZjzActivity_MembersInjector(albumDaoProvider, zjzProvider);
  }

  /**
   * Sets albumDao before zjz, and queries each provider once per injected instance.
   */
  @Override
  public void injectMembers(ShowZjzActivity instance) {
    injectAlbumDao(instance, albumDaoProvider.get());
    injectZjz(instance, zjzProvider.get());
  }

  /**
   * No null check: whatever value is given is stored as is.
   */
  public static void injectAlbumDao(ShowZjzActivity instance, AlbumDao albumDao) {
    instance.albumDao = albumDao;
  }

  public static void injectZjz(ShowZjzActivity instance, Zjz zjz) {
    instance.zjz = zjz;
  }
}
