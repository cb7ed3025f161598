/*
 * Stores one row of table t_ps_album through Room and lets the same row be written to and rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor handle the six fields in the same order,
 * so a field added or moved in one must be added or moved in the other.
 */
package com.pribevel.ps.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 作品相册; createDay is "yyyy-MM-dd" and groups the works by day.
 */
@Entity(tableName = "t_ps_album")
class PsAlbum() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var path: String = ""
    var createTime: Long = 0
    var createDay: String = ""
    var updateTime: Long = 0

    /**
     * 是否是抠图图片
     */
    var cut: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        path = parcel.readString() ?: ""
        createTime = parcel.readLong()
        createDay = parcel.readString() ?: ""
        updateTime = parcel.readLong()
        cut = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(createTime)
        parcel.writeString(createDay)
        parcel.writeLong(updateTime)
        // cut goes out as one byte, 1 or 0, and reads back true for any non-zero byte.
        parcel.writeByte(if (cut) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PsAlbum> {
        override fun createFromParcel(parcel: Parcel): PsAlbum = PsAlbum(parcel)

        override fun newArray(size: Int): Array<PsAlbum?> = arrayOfNulls(size)
    }
}
