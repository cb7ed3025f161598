/*
 * Implements the cache over one lazily opened MMKV instance, forwarding the SharedPreferences
 * methods to it. The Serializable layer works as a pair: set Java-serializes a value to bytes and
 * encodes them under the key, and get decodes those bytes and deserializes them. The token
 * accessors reuse that pair under fixed keys. Credentials are stored as plain strings through
 * MMKV's editor instead, and byte arrays and Parcelables use MMKV's own encoders.
 */
package com.api.common.cache

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

internal class CommonCacheImpl(val context: Context) : CommonCache {
    /**
     * Opened on first access in single-process mode with an encryption key; every method below
     * reads and writes through this one instance.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "com.api.common.cache.mmkv.key")
    }

    /**
     * kUserName and kPassword are the keys behind the credential methods below.
     */
    companion object {
        const val kUserName = "com.api.common.userName"
        const val kPassword = "com.api.common.password"
        const val kAppConfigResp = "com.api.common.appconfig.resp"
        const val kLoginResp = "com.api.common.login.resp"
    }

    /**
     * Both values go through one editor chain as plain strings, not the serialized form used by
     * set, so they are read back with getString.
     */
    override fun saveUserNamePassword(userName: String, password: String) {
        mmkv.edit()
            .putString(kUserName, userName)
            .putString(kPassword, password)
            .apply()
    }

    override fun getUserName(): String {
        return mmkv.getString(kUserName, "") ?: ""
    }

    override fun getPassword(): String {
        return mmkv.getString(kPassword, "") ?: ""
    }

    /**
     * Tokens go through the Serializable pair, so the stored value is a Java-serialized String;
     * the default is returned only when the key is absent.
     */
    override fun getRefreshToken(defaultValue: String): String {
        return get<String>("com.api.common.refresh_token") ?: defaultValue
    }

    override fun setRefreshToken(token: String) {
        set("com.api.common.refresh_token", token)
    }

    override fun getAccessToken(defaultValue: String): String {
        return get<String>("com.api.common.access_token") ?: defaultValue
    }

    override fun setAccessToken(token: String) {
        set("com.api.common.access_token", token)
    }

    override fun <T : Serializable> get(key: String): T? {
        // Without this check, decodeBytes would yield the empty default array and the
        // ObjectInputStream constructor would fail reading its stream header, so an absent key
        // returns null instead.
        if (!mmkv.containsKey(key)) return null
        val byteArray = mmkv.decodeBytes(key, byteArrayOf())
        val byteArrayInputStream = ByteArrayInputStream(byteArray)
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val t: Any? = objectInputStream.readObject()
        objectInputStream.close()
        byteArrayInputStream.close()
        // The cast is unchecked because of erasure, so callers must request the type that was
        // stored, or they fail where the result is used.
        return t as T?
    }

    override fun <T : Serializable> get(key: String, defaultValue: T): T {
        return get(key) ?: defaultValue
    }

    override fun <T : Serializable> set(key: String, value: T?) {
        // A null value deletes the key rather than serializing null, so get later takes its
        // absent-key path.
        if (null == value) {
            mmkv.removeValueForKey(key)
        } else {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(value)
            mmkv.encode(key, byteArrayOutputStream.toByteArray())
            objectOutputStream.close()
            byteArrayOutputStream.close()
        }
    }

    override fun getAll(): MutableMap<String, *> {
        return mutableMapOf<String, Any>()
    }

    override fun getString(key: String?, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String> {
        // MMKV may give null here, so an empty mutable set is substituted to meet the non-null
        // return type.
        return mmkv.getStringSet(key, defValues) ?: mutableSetOf<String>()
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mmkv.getFloat(key, defValue)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    override fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    override fun edit(): SharedPreferences.Editor {
        return mmkv.edit()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        mmkv.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        mmkv.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * This uses the same absent-key guard as get: a missing key gives null rather than a decoded
     * value.
     */
    override fun getByteArray(key: String): ByteArray? {
        return if (mmkv.containsKey(key)) {
            mmkv.decodeBytes(key)
        } else {
            null
        }
    }

    override fun setByteArray(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    override fun setParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }
}
