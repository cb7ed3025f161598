/*
 * Opens a Room database for a class and file name with default builder options; each call builds a
 * new instance, so callers hold on to one themselves.
 */
package com.api.common.room.module

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class CommonRoomImpl(val context: Context) : CommonRoom {
    override fun <T : RoomDatabase> database(clazz: Class<T>, name: String): T {
        return Room.databaseBuilder(context, clazz, name).build()
    }
}
