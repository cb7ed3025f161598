/*
 * Binds each Album to an item_export row, showing its size name, its pixel size and its image in
 * the first colour from zjz.colors(). The image box is resized per row from the width and height
 * in pixels.
 */
package com.api.common.zjz.ui.adapter

import android.widget.LinearLayout
import com.api.common.categories.dp
import com.api.common.zjz.R
import com.api.common.zjz.database.entity.Album
import com.api.common.zjz.databinding.ItemExportBinding
import com.api.common.zjz.module.Zjz
import com.api.common.zjz.util.zjzAlbumColorImage
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

class ExportAdapter(val zjz: Zjz) :
    BaseQuickAdapter<Album, ExportViewHolder>(R.layout.item_export) {
    override fun convert(holder: ExportViewHolder, item: Album) {
        // Albums without a photoSize skip all binding below.
        item.photoSize?.apply {
            holder.binding?.tvName?.text = name
            // For example, wpx 295 and hpx 413 give "295x413 px".
            holder.binding?.tvSize?.text = String.format("%sx%s px", wpx, hpx)

            val context = holder.binding!!.root.context
            Glide.with(context)
                .load(context.zjzAlbumColorImage(item.id, zjz.colors().first()))
                .into(holder.binding?.image!!)

            //调整尺寸
            if (wpx == hpx) {
                val size = 120.dp(context)
                val params = LinearLayout.LayoutParams(
                    size,
                    size
                )
                holder.binding?.image?.layoutParams = params
            } else {
                val params = LinearLayout.LayoutParams(
                    120.dp(context),
                    160.dp(context)
                )
                holder.binding?.image?.layoutParams = params
            }
        }
    }
}
