/*
 * Declares the Room database, which holds only the PsAlbum table at schema version 1, and exposes
 * the DAO for that table.
 */
package com.pribevel.ps.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pribevel.ps.database.dao.PsAlbumDao
import com.pribevel.ps.database.entity.PsAlbum

@Database(
    entities = [
        PsAlbum::class
    ],
    version = 1,
    exportSchema = true,
)
abstract class PsDatabase : RoomDatabase() {
    abstract fun psAlbumDao(): PsAlbumDao
}
