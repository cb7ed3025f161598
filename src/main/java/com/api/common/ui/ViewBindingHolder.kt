/*
 * Adapter view holder that binds the item view to a binding of type VB when constructed and keeps
 * the view's context for item code.
 */
package com.api.common.ui

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.api.common.categories.viewBindingBind
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ViewBindingHolder<VB : ViewBinding>(view: View) : BaseViewHolder(view) {
    val binding = viewBindingBind<VB>(view)
    val context: Context = view.context
}
