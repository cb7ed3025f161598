/*
 * Builds the PsDatabase for Dagger. get() resolves the Context, CommonCache and CommonRoom
 * providers in that order and passes all three to the module's psDatabase method. The providers
 * are only stored at construction and are not read until get() runs. No result is kept, so each
 * get() call repeats the whole build.
 */
package com.pribevel.ps.database;

import android.content.Context;

import com.api.common.cache.CommonCache;
import com.api.common.room.module.CommonRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsDatabaseModule_PsDatabaseFactory implements Factory<PsDatabase> {
  private final PsDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<CommonRoom> commonRoomProvider;

  public PsDatabaseModule_PsDatabaseFactory(PsDatabaseModule module,
      Provider<Context> contextProvider, Provider<CommonCache> commonCacheProvider,
      Provider<CommonRoom> commonRoomProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonCacheProvider = commonCacheProvider;
    this.commonRoomProvider = commonRoomProvider;
  }

  @Override
  public PsDatabase get() {
    return psDatabase(module, contextProvider.get(), commonCacheProvider.get(), commonRoomProvider.get());
  }

  public static PsDatabaseModule_PsDatabaseFactory create(PsDatabaseModule module,
      Provider<Context> contextProvider, Provider<CommonCache> commonCacheProvider,
      Provider<CommonRoom> commonRoomProvider) {
    return new PsDatabaseModule_PsDatabaseFactory(module, contextProvider, commonCacheProvider, commonRoomProvider);
  }

  public static PsDatabase psDatabase(PsDatabaseModule instance, Context context,
      CommonCache commonCache, CommonRoom commonRoom) {
    // A null from the module method becomes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.psDatabase(context, commonCache, commonRoom));
  }
}
