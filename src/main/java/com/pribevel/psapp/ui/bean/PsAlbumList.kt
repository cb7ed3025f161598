/*
 * Pairs a day string with its albums and writes both into a Parcel by hand.
 */
package com.pribevel.psapp.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.pribevel.ps.database.entity.PsAlbum

data class PsAlbumList(
    val day: String,
    val albums: List<PsAlbum>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the day, then the album count, then each album; createFromParcel must read them back
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(albums.size)
        albums.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PsAlbumList> {
        override fun createFromParcel(parcel: Parcel): PsAlbumList {
            val day = parcel.readString()!!
            val albums = mutableListOf<PsAlbum>()
            val size = parcel.readInt()
            repeat(size) {
                // Reads exactly the written number of albums; a null album or a null day throws
                // through !!.
                val album = parcel.readParcelable<PsAlbum>(PsAlbumList::class.java.classLoader)!!
                albums.add(album)
            }
            return PsAlbumList(day, albums)
        }

        override fun newArray(size: Int): Array<PsAlbumList?> = arrayOfNulls(size)
    }
}
