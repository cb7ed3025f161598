/*
 * Room converters that store PhotoSize as Gson JSON text.
 */
package com.api.common.zjz.database

import androidx.room.TypeConverter
import com.api.common.categories.gson
import com.google.gson.reflect.TypeToken

object DBTypeConvert {
    /**
     * A null size is written as "{}", which reads back as a default PhotoSize, so null is not
     * preserved.
     */
    @TypeConverter
    fun convertPhotoSizeToString(photoSize: PhotoSize?): String {
        return photoSize?.let { gson.toJson(it) } ?: "{}"
    }

    @TypeConverter
    fun convertStringToPhotoSize(json: String): PhotoSize {
        return gson.fromJson(json, object : TypeToken<PhotoSize>() {}.type) ?: PhotoSize()
    }
}
