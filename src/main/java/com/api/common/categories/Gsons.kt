/*
 * One shared Gson instance serializes any object and deserializes JSON strings or UTF-8 bytes.
 */
package com.api.common.categories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.text.Charsets

val gson = Gson()

inline fun <reified T> Gson.fromJson(json: String): T {
    // The anonymous TypeToken subclass keeps generic arguments such as List<Foo>.
    return fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T> Gson.fromJson(json: ByteArray): T {
    return fromJson(String(json, Charsets.UTF_8), object : TypeToken<T>() {}.type)
}

fun Any.toJson(): String {
    return gson.toJson(this)
}
