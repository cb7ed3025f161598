/*
 * Holds the item_main_tool view binding that MainToolAdapter fills.
 */
package com.pribevel.psapp.ui.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.pribevel.psapp.databinding.ItemMainToolBinding

class MainToolHolder(view: View) : ViewBindingHolder<ItemMainToolBinding>(view)
