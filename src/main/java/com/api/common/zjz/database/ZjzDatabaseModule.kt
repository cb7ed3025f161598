/*
 * Provides the app's ZjzDatabase through CommonRoom under the file name zjz_database, kept as a
 * singleton so only one Room instance opens that file, and exposes its AlbumDao for injection.
 */
package com.api.common.zjz.database

import com.api.common.room.module.CommonRoom
import com.api.common.zjz.database.dao.AlbumDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ZjzDatabaseModule {
    /**
     * One database for the application; the DAO below always comes from it.
     */
    @Singleton
    @Provides
    fun zjzDatabase(commonRoom: CommonRoom): ZjzDatabase {
        return commonRoom.database(ZjzDatabase::class.java, "zjz_database")
    }

    /**
     * Unscoped, so each injection calls albumDao() again on the shared database.
     */
    @Provides
    fun albumDao(database: ZjzDatabase): AlbumDao {
        return database.albumDao()
    }
}
