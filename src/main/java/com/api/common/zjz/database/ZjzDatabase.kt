/*
 * Room database at schema version 1 holding only the Album table, with DBTypeConvert letting
 * PhotoSize values be stored as text.
 */
package com.api.common.zjz.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.api.common.zjz.database.dao.AlbumDao
import com.api.common.zjz.database.entity.Album

@Database(
    entities = [Album::class],
    version = 1
)
@TypeConverters(DBTypeConvert::class)
abstract class ZjzDatabase : RoomDatabase() {
    abstract fun albumDao(): AlbumDao
}
