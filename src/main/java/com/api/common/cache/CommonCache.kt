/*
 * Declares a key-value cache that is also a full SharedPreferences, adding credential and token
 * accessors and per-key storage of Serializable, byte-array and Parcelable values.
 */
package com.api.common.cache

import android.content.SharedPreferences
import android.os.Parcelable
import java.io.Serializable

interface CommonCache : SharedPreferences {
    /**
     * userName 与 password单独处理
     */
    fun saveUserNamePassword(userName: String, password: String)

    fun getUserName(): String

    fun getPassword(): String

    fun getRefreshToken(defaultValue: String = ""): String

    fun setRefreshToken(token: String)

    fun getAccessToken(defaultValue: String = ""): String

    fun setAccessToken(token: String)

    operator fun <T : Serializable> get(key: String): T?

    operator fun <T : Serializable> get(key: String, defaultValue: T): T

    /**
     * A null value clears the key; in CommonCacheImpl this removes it, so a later get returns
     * null.
     */
    operator fun <T : Serializable> set(key: String, value: T?)

    fun getByteArray(key: String): ByteArray?

    fun setByteArray(key: String, value: ByteArray)

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    fun setParcelable(key: String, value: Parcelable)
}
