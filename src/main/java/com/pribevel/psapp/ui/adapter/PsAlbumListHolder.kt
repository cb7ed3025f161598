/*
 * Holds a day row whose child RecyclerView shows that day's images in a three-column grid. A tap
 * on an image is posted to the default EventBus as a PsAlbumClickEvent with the tapped index and
 * the bound PsAlbumList.
 */
package com.pribevel.psapp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.api.common.ui.GridItemDecoration
import com.api.common.ui.ViewBindingHolder
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.ItemPsAlbumListBinding
import com.pribevel.psapp.ui.bean.PsAlbumList
import com.pribevel.psapp.ui.event.PsAlbumClickEvent
import org.greenrobot.eventbus.EventBus

class PsAlbumListHolder(view: View) : ViewBindingHolder<ItemPsAlbumListBinding>(view) {

    /**
     * Set by bindingPsAlbumList on each bind; while it is null, image taps post nothing.
     */
    var item: PsAlbumList? = null

    val adapter = PsAlbumAdapter()

    init {
        binding.childRecycler.adapter = adapter
        binding.childRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.childRecycler.addItemDecoration(
            GridItemDecoration(
                context,
                3,
                4
            )
        )
        adapter.addChildClickViewIds(R.id.iv_image)
        // Set once per holder; it reads item at tap time, so a recycled holder reports the day it
        // was last bound to.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            item?.apply {
                EventBus.getDefault()
                    .post(PsAlbumClickEvent(position, this))
            }
        }
    }

    fun bindingPsAlbumList(item: PsAlbumList) {
        this.item = item
    }

}
