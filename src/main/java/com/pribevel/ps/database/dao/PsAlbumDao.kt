/*
 * Defines Room access to the PsAlbum table; both queries return LiveData ordered with the newest
 * id first.
 */
package com.pribevel.ps.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pribevel.ps.database.entity.PsAlbum

@Dao
interface PsAlbumDao {

    @Query("select * from PsAlbum order by id desc ")
    fun findAlbum(): LiveData<List<PsAlbum>>

    @Insert
    fun addAlbum(album: PsAlbum): Long

    @Update
    fun updateAlbum(album: PsAlbum)

    /**
     * 是否是抠图图片
     */
    @Query("select * from PsAlbum where isCut = :cut order by id desc ")
    fun findCutAlbum(cut: Boolean): LiveData<List<PsAlbum>>

    /**
     * Rows are matched by primary key.
     */
    @Delete
    fun deleteAlbum(album: PsAlbum)

}
