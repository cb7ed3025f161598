/*
 * Shows each PsAlbum as one image, loading its path with Glide and rounding the corners by 4
 * pixels; PsAlbumListHolder nests this adapter in a three-column grid.
 */
package com.pribevel.psapp.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.R

class PsAlbumAdapter : BaseQuickAdapter<PsAlbum, PsAlbumHolder>(R.layout.item_ps_album) {
    override fun convert(holder: PsAlbumHolder, item: PsAlbum) {
        Glide.with(this.context)
            .load(item.path)
            .transform(RoundedCorners(4))
            .into(holder.binding.ivImage)
    }
}
