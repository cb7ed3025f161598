/*
 * Hilt module in the singleton component that supplies PsDatabase, opened by CommonRoom under the
 * name "ps_database", and the PsAlbumDao taken from it.
 */
package com.pribevel.ps.database

import android.content.Context
import com.api.common.cache.CommonCache
import com.api.common.room.module.CommonRoom
import com.pribevel.ps.database.dao.PsAlbumDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PsDatabaseModule {
    /**
     * One database for the application; the DAO below always comes from it.
     */
    @Provides
    @Singleton
    fun psDatabase(
        @ApplicationContext context: Context,
        commonCache: CommonCache,
        commonRoom: CommonRoom
    ): PsDatabase {
        return commonRoom.database(PsDatabase::class.java, "ps_database")
    }

    /**
     * Unscoped, yet every call returns the same DAO, because psAlbumDao in PsDatabase_Impl caches
     * it.
     */
    @Provides
    fun psAlbumDao(database: PsDatabase): PsAlbumDao {
        return database.psAlbumDao()
    }
}
