/*
 * Number helpers for dp and px conversion, using display metrics, and for readable byte-size and
 * speed strings.
 */
package com.api.common.categories

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * These are system resources, so the overloads without a context use the system display metrics.
 */
val resources = Resources.getSystem()

/**
 * dp => pix / px
 */
fun convertDpToPx(res: Resources, dp: Number) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), res.displayMetrics).toInt()

@Deprecated("不用context", ReplaceWith("dp()"))
fun Number.dp(context: Context) = convertDpToPx(context.resources, this)

fun Number.dp() = convertDpToPx(resources, this)

@Deprecated("不用context", ReplaceWith("dp2px()"))
fun Number.dp2px(context: Context) = dp(context)

fun Number.dp2px() = dp()

/**
 * pix / px => dp
 */
@Deprecated("不用context", ReplaceWith("px2dp()"))
fun Number.px2dp(context: Context): Float {
    return toFloat() / context.applicationContext.resources.displayMetrics.density
}

fun Number.px2dp(): Float {
    return toFloat() / resources.displayMetrics.density
}

/**
 * 获取文件大小
 */
fun Number.toFileSize(): String {
    val fileSizeString = arrayListOf("Bytes", "KB", "MB", "GB", "TB")
    // toInt() truncates, so values below 1, such as 0.5, also give "0".
    if (toInt() == 0) return "0"
    var value = this
    var index = 0
    // Divides by 1024 while the value is above 1024 and a larger unit exists. For example, 1536
    // becomes "1.50KB", but exactly 1024 stays "1024.00Bytes".
    while (value.toLong() > 1024) {
        if (index == fileSizeString.size - 1) break
        value = value.toFloat() / 1024.0
        index++
    }
    return String.format("%.02f", value.toFloat()) + fileSizeString[index]
}

fun Number.toSpeedSize(): String {
    return if (toInt() == 0) "0" else "${toFileSize()}/s"
}

fun Number.toRange() = 0 until toInt()
fun Number.toLongRange() = 0 until toLong()
