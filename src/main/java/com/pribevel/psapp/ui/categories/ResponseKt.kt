/*
 * Maps network responses to DataResult: Success when success() is true, otherwise Error with the
 * stringified code and the message.
 */
package com.pribevel.psapp.ui.categories

import com.api.common.DataResult
import com.sl.network.ApiResponse
import com.sl.network.DataResponse

fun ApiResponse.result(): DataResult<ApiResponse> = if (success()) {
    DataResult.Success(this)
} else {
    DataResult.Error(code.toString(), message)
}

fun <T> DataResponse<T>.result(): DataResult<T> = if (success()) {
    // A successful response with null data still yields Error, with an empty code.
    data?.let {
        DataResult.Success(it)
    } ?: DataResult.Error("", "没有数据")
} else {
    DataResult.Error(code.toString(), message)
}
