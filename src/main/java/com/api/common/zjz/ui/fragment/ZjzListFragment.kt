/*
 * Shows the finished ID photos from zjz_album in a list and opens one for viewing when it is
 * tapped. initView builds the adapter and an empty view that launches the maker. loadData keeps
 * the list in step with the database through findAlbum.
 */
package com.api.common.zjz.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.common.ui.module.CommonUI
import com.api.common.zjz.database.dao.AlbumDao
import com.api.common.zjz.module.Zjz
import com.api.common.zjz.ui.activity.ShowZjzActivity
import com.api.common.zjz.ui.adapter.ExportAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 证件照列表
 */
@AndroidEntryPoint
class ZjzListFragment : Hilt_ZjzListFragment() {
    @Inject
    lateinit var albumDao: AlbumDao

    @Inject
    lateinit var zjz: Zjz

    @Inject
    lateinit var commonUI: CommonUI

    /**
     * Must be set in initView before loadData's observer runs, or the lateinit access throws.
     */
    lateinit var adapter: ExportAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapter = ExportAdapter(zjz)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(context)

        // The empty view opens the maker, so the first photo starts from here.
        adapter.setEmptyView(commonUI.emptyView { zjz.startZjzActivity() })
        adapter.setOnItemClickListener { _, _, position ->
            val album = adapter.getItem(position)
            // A missing photoSize is passed as an empty name.
            ShowZjzActivity.startActivity(requireContext(), album.id, album.photoSize?.name ?: "")
        }
    }

    override fun loadData() {
        super.loadData()
        // Only finished photos; newest first, re-emitted whenever zjz_album changes.
        albumDao.findAlbum(true).observe(viewLifecycleOwner) {
            // Replaces the whole list on each emission.
            adapter.setList(it)
        }
    }
}
