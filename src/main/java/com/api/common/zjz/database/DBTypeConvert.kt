package com.api.common.zjz.database

import androidx.room.TypeConverter
import com.api.common.categories.gson
import com.google.gson.reflect.TypeToken

object DBTypeConvert {
    @TypeConverter
    fun convertPhotoSizeToByteArray(photoSize: PhotoSize?): String {
        // A null PhotoSize is stored as "{}", which reads back as a PhotoSize with default fields.
        return photoSize?.let { gson.toJson(it) } ?: "{}"
    }

    @TypeConverter
    fun convertByteArrayToPhotoSize(photoSize: String): PhotoSize {
        // Falls back to a default PhotoSize when Gson returns null.
        return gson.fromJson(photoSize, object : TypeToken<PhotoSize>() {}.type) ?: PhotoSize()
    }
}
