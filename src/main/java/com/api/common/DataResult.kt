/*
 * Models an operation's outcome: either typed data or an error with code and message.
 */
package com.api.common

sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val code: String, val msg: String) : DataResult<Nothing>()
}
