/*
 * Turns a Parcelable into raw parcel bytes and back, finding the class's static CREATOR by
 * reflection. Each path obtains one Parcel and recycles it before returning.
 */
package com.api.common.categories

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.toByteArray(): ByteArray
 * ByteArray.toParcelable(): Parcelable
 */
fun Parcelable.toByteArray(): ByteArray {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, describeContents())

    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}

fun <T : Parcelable> ByteArray.toParcelable(clazz: Class<T>): T? {
    val parcel = Parcel.obtain()
    parcel.unmarshall(this, 0, this.size)
    // Goes back to the start after unmarshall so that createFromParcel reads from the first byte.
    parcel.setDataPosition(0)
    return try {
        val name = clazz.toString()
        val creator = clazz.getField("CREATOR").get(null) as Parcelable.Creator<*>?
            ?: throw Exception("Parcelable protocol requires a non-null static Parcelable.Creator object called CREATOR on class $name")
        @Suppress("UNCHECKED_CAST")
        creator.createFromParcel(parcel) as T
    } catch (e: Exception) {
        // Any failure, such as a missing CREATOR field, returns null instead of throwing.
        null
    } finally {
        parcel.recycle()
    }
}

inline fun <reified T : Parcelable> ByteArray.toParcelable(): T? = toParcelable(T::class.java)
