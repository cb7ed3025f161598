/*
 * Builds and immediately shows an AppCompatDialog with a title, a content text and one or two
 * buttons. Builder collects the texts, an optional second button label and an optional listener.
 * build passes them to the private constructor, whose init block fills the binding and calls show,
 * so creating the object is what displays the dialog. The first button dismisses the dialog and
 * then calls the listener's oneClick; the second button only dismisses it.
 */
package com.pribevel.psapp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import com.pribevel.psapp.databinding.DialogBaseTextviewBinding

/**
 * 标题 + 文本内容的提示框，一个或两个按钮
 */
class DialogTextViewBuilder private constructor(builder: Builder, cancelable: Boolean) {

    val dialog = AppCompatDialog(builder.context)

    val binding = DialogBaseTextviewBinding.inflate(LayoutInflater.from(builder.context))

    init {
        binding.tvTitle.text = builder.title
        binding.tvContent.text = builder.content
        binding.tvPrimary.text = builder.primary
        // 单按钮时不显示第二个按钮和中间的间隔
        binding.tvSecondary.isVisible = builder.secondary != null
        binding.viewSpace.isVisible = builder.secondary != null
        binding.tvSecondary.text = builder.secondary
        binding.tvPrimary.setOnClickListener {
            dialog.dismiss()
            builder.listener?.oneClick()
        }
        binding.tvSecondary.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        // One flag governs both the back key and touches outside the dialog, so a non-cancelable
        // dialog closes only through its buttons.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    class Builder(
        val context: Context,
        val title: String,
        val content: String,
        val primary: String
    ) {
        var secondary: String? = null
        /**
         * When left null, the first button only dismisses the dialog.
         */
        var listener: ListenerRealize? = null

        /**
         * Setting a label is what makes the second button and its spacer visible.
         */
        fun twoButton(secondary: String): Builder {
            this.secondary = secondary
            return this
        }

        fun listener(listener: ListenerRealize): Builder {
            this.listener = listener
            return this
        }

        fun build(cancelable: Boolean): DialogTextViewBuilder {
            return DialogTextViewBuilder(this, cancelable)
        }
    }

    /**
     * 第一个按钮的点击回调
     */
    open class ListenerRealize {
        open fun oneClick() {}
    }
}
