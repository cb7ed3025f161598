/*
 * Wraps a MaterialDialog whose custom view is an inflated progress layout, so callers can show,
 * relabel and dismiss one reusable dialog. The class acts as its own LifecycleOwner by forwarding
 * the host activity's lifecycle, and show hands that owner to the dialog. The layout's message
 * view is collapsed whenever the text is empty and shown otherwise.
 */
package com.api.common.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.api.common.databinding.CommonProgressViewBinding

class ProgressDialogImpl(val context: AppCompatActivity) : ProgressDialog, LifecycleOwner {

    val dialog = MaterialDialog(context)
    val binding = CommonProgressViewBinding.inflate(context.layoutInflater)

    init {

        dialog.customView(view = binding.root)

    }

    override fun cancelOnTouchOutside(cancel: Boolean) {
        // Inside apply both calls resolve to MaterialDialog's own methods, not this override, so
        // the one flag sets touch-outside dismissal and general cancelability together.
        dialog.apply {
            cancelOnTouchOutside(cancel)
            cancelable(cancel)
        }
    }

    override fun show(message: String) {
        dialog.lifecycleOwner(this)
        dialog.show()
        if (message == "") {
            binding.message.visibility = View.GONE
        } else {
            binding.message.visibility = View.VISIBLE
        }

        binding.message.text = message
    }

    override fun setMessage(message: String) {
        if (message == "") {
            binding.message.visibility = View.GONE
        } else {
            binding.message.visibility = View.VISIBLE
        }

        binding.message.text = message
    }

    override fun dismiss() {
        dialog.dismiss()
    }

    override val lifecycle: Lifecycle
        get() = context.lifecycle
}
