/*
 * Room access to the zjz_album table: a live query filtered by success, plus suspend insert,
 * lookup, update and delete.
 */
package com.api.common.zjz.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.api.common.zjz.database.entity.Album

@Dao
interface AlbumDao {

    /**
     * Emits again whenever the table changes, newest rows first by descending id.
     */
    @Query("SELECT * FROM zjz_album WHERE success = :success ORDER BY id DESC")
    fun findAlbum(success: Boolean): LiveData<List<Album>>

    @Insert
    suspend fun addAlbum(album: Album): Long

    @Query("SELECT * FROM zjz_album WHERE id = :id")
    suspend fun findById(id: Long): Album

    @Update
    suspend fun updateAlbum(album: Album)

    @Delete
    suspend fun deleteAlbum(album: Album)
}
