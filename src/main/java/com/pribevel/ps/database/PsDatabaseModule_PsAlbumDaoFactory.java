/*
 * Supplies a PsAlbumDao to Dagger by resolving the PsDatabase provider and passing that database
 * to the module's psAlbumDao method. Nothing is cached here, so each get() call repeats both
 * steps.
 */
package com.pribevel.ps.database;

import com.pribevel.ps.database.dao.PsAlbumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsDatabaseModule_PsAlbumDaoFactory implements Factory<PsAlbumDao> {
  private final PsDatabaseModule module;

  private final Provider<PsDatabase> databaseProvider;

  public PsDatabaseModule_PsAlbumDaoFactory(PsDatabaseModule module,
      Provider<PsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PsAlbumDao get() {
    return psAlbumDao(module, databaseProvider.get());
  }

  public static PsDatabaseModule_PsAlbumDaoFactory create(PsDatabaseModule module,
      Provider<PsDatabase> databaseProvider) {
    return new PsDatabaseModule_PsAlbumDaoFactory(module, databaseProvider);
  }

  public static PsAlbumDao psAlbumDao(PsDatabaseModule instance, PsDatabase database) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.psAlbumDao(database));
  }
}
