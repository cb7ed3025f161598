/*
 * Row holder for ExportAdapter that gives typed access to the item_export views.
 */
package com.api.common.zjz.ui.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.api.common.zjz.databinding.ItemExportBinding

class ExportViewHolder(view: View) : ViewBindingHolder<ItemExportBinding>(view)
