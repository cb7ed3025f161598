/*
 * Contract for a modal progress indicator with an optional message.
 */
package com.api.common.dialog

interface ProgressDialog {
    fun show(message: String)
    fun setMessage(message: String)

    fun dismiss()

    fun cancelOnTouchOutside(cancel: Boolean)
}
