package com.api.common.zjz.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.api.common.zjz.database.PhotoSize

/**
 * One made ID photo; its colour images live in filesDir/<id>/, so the id names them.
 */
@Entity(tableName = "zjz_album")
class Album {
    /**
     * An id of 0 means not yet inserted. The insert turns 0 into NULL so the database assigns the
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Stored as JSON text through DBTypeConvert.
     */
    var photoSize: PhotoSize? = null
    var createTime: Long = 0
    var updateTime: Long = 0

    /**
     * Set once every colour image is made.
     */
    var success: Boolean = false
}
