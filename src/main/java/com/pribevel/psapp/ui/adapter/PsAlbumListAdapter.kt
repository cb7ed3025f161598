/*
 * Renders one row per day: each row fills its nested image adapter, gives the holder the day for
 * click events, sets dividers by the row's position and splits the day string into day, month and
 * year labels.
 */
package com.pribevel.psapp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribevel.psapp.R
import com.pribevel.psapp.ui.bean.PsAlbumList

class PsAlbumListAdapter :
    BaseQuickAdapter<PsAlbumList, PsAlbumListHolder>(R.layout.item_ps_album_list) {
    override fun convert(holder: PsAlbumListHolder, item: PsAlbumList) {
        holder.adapter.setList(item.albums)
        holder.bindingPsAlbumList(item)
        val position = getItemPosition(item)
        // First and last rows show ivDivider and hide ivDivider2, and middle rows do the reverse;
        // a single row counts as both first and last.
        holder.binding.ivDivider.visibility =
            if (position == 0 || position == itemCount - 1) View.VISIBLE else View.GONE
        holder.binding.ivDivider2.visibility =
            if (position == 0 || position == itemCount - 1) View.GONE else View.VISIBLE
        // Only the last row hides vDivider, and INVISIBLE keeps its space in the layout.
        holder.binding.vDivider.visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        // day is expected as year-month-day
        val dates = item.day.split("-")
        // A value such as "a-b-c" gives day c, month b月 and year a年; any other number of parts
        // puts dashes in all three labels.
        if (dates.size == 3) {
            val day = dates[2]
            val month = dates[1]
            val year = dates[0]
            holder.binding.tvDay.text = day
            holder.binding.tvMonth.text = "${month}月"
            holder.binding.tvYear.text = "${year}年"
        } else {
            holder.binding.tvDay.text = "--"
            holder.binding.tvMonth.text = "--"
            holder.binding.tvYear.text = "--"
        }
    }
}
