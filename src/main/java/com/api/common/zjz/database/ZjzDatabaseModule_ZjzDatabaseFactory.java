/*
 * Dagger factory that builds a ZjzDatabase by passing the CommonRoom from its provider to the
 * module's zjzDatabase method; create only wires the pieces together, and no database exists until
 * get is called.
 */
package com.api.common.zjz.database;

import com.api.common.room.module.CommonRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZjzDatabaseModule_ZjzDatabaseFactory implements Factory<ZjzDatabase> {
  private final ZjzDatabaseModule module;

  private final Provider<CommonRoom> commonRoomProvider;

  public ZjzDatabaseModule_ZjzDatabaseFactory(ZjzDatabaseModule module,
      Provider<CommonRoom> commonRoomProvider) {
    this.module = module;
    this.commonRoomProvider = commonRoomProvider;
  }

  @Override
  public ZjzDatabase get() {
    return zjzDatabase(module, commonRoomProvider.get());
  }

  public static ZjzDatabaseModule_ZjzDatabaseFactory create(ZjzDatabaseModule module,
      Provider<CommonRoom> commonRoomProvider) {
    return new ZjzDatabaseModule_ZjzDatabaseFactory(module, commonRoomProvider);
  }

  public static ZjzDatabase zjzDatabase(ZjzDatabaseModule instance, CommonRoom commonRoom) {
    // If the module's method returns null, this throws, and the null never reaches the AlbumDao
    // factory that consumes this database.
    return Preconditions.checkNotNullFromProvides(instance.zjzDatabase(commonRoom));
  }
}
