/*
 * Binds each MainTool to an item_main_tool row through MainToolHolder's view binding, loading its
 * icon into ivIcon with Glide and putting its name in tvName.
 */
package com.pribevel.psapp.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribevel.psapp.R
import com.pribevel.psapp.ui.fragment.MainTool

class MainToolAdapter :
    BaseQuickAdapter<MainTool, MainToolHolder>(R.layout.item_main_tool) {

    override fun convert(holder: MainToolHolder, item: MainTool) {
        with(holder.binding) {
            Glide.with(this@MainToolAdapter.context).load(item.icon).into(ivIcon)
            tvName.text = item.name
        }
    }

}
