package com.api.common.room.module

import androidx.room.RoomDatabase

/**
 * Implemented by CommonRoomImpl and provided as a singleton by CommonRoomModule.
 */
interface CommonRoom {
    /**
     * Opens the Room database [clazz] stored under the file name [name].
     */
    fun <T : RoomDatabase> database(clazz: Class<T>, name: String): T
}
