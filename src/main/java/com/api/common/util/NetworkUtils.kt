/*
 * Holds shared DataResult.Error values, each pairing a string code with a Chinese message for
 * request failures.
 */
package com.api.common.util

import com.api.common.DataResult

/**
 * 网络请求工具类
 */
object NetworkUtils {

    val error501 = DataResult.Error("501", "错误请求")

    val error503 = DataResult.Error("503", "服务器正在维护")

    val error504 = DataResult.Error("504", "服务超时")

    val errorNoNetwork = DataResult.Error("999", "网络错误")
}
