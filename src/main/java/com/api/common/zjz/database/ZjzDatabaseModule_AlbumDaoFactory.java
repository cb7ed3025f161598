/*
 * Dagger factory that turns the ZjzDatabase supplied by its provider into an AlbumDao by calling
 * the module's albumDao method; get resolves the database again on each call, so any sharing of
 * the database comes from that provider's own scope.
 */
package com.api.common.zjz.database;

import com.api.common.zjz.database.dao.AlbumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZjzDatabaseModule_AlbumDaoFactory implements Factory<AlbumDao> {
  private final ZjzDatabaseModule module;

  private final Provider<ZjzDatabase> databaseProvider;

  public ZjzDatabaseModule_AlbumDaoFactory(ZjzDatabaseModule module,
      Provider<ZjzDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AlbumDao get() {
    return albumDao(module, databaseProvider.get());
  }

  public static ZjzDatabaseModule_AlbumDaoFactory create(ZjzDatabaseModule module,
      Provider<ZjzDatabase> databaseProvider) {
    return new ZjzDatabaseModule_AlbumDaoFactory(module, databaseProvider);
  }

  public static AlbumDao albumDao(ZjzDatabaseModule instance, ZjzDatabase database) {
    // If the module's method returns null, this throws a NullPointerException and nothing is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.albumDao(database));
  }
}
