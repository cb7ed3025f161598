/*
 * Shows a DataResult.Error's msg as a short toast through globalUi. toastWhenError ignores
 * non-errors and, with a filter, toasts only when filter(code, msg) returns false.
 */
package com.api.common.categories

import android.content.Context
import android.widget.Toast

import com.api.common.DataResult
import com.api.common.globalUi

fun DataResult.Error.toast(context: Context) {
    globalUi {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}

fun DataResult<*>.toastWhenError(context: Context, filter: ((String, String) -> Boolean)? = null) {
    if (this is DataResult.Error) {
        if (filter != null) {
            if (!filter(code, msg)) {
                toast(context)
            }
        } else {
            toast(context)
        }
    }
}
