/*
 * Shows one saved album's images in a chosen background colour and lets the user export or share
 * every colour version. initView reads the album id from the extras that startActivity puts in,
 * then loads the Album in a coroutine and shows the red version first. The colour buttons, export
 * and share all build image paths from album and the colours that Zjz supplies. album stays null
 * until the lookup ends, and loaded is set only after it, so showZjz can tell "still loading" from
 * "not found".
 */
package com.api.common.zjz.ui.activity

import android.content.Context
import android.os.Bundle
import com.api.common.categories.ImageExt
import com.api.common.categories.launch
import com.api.common.categories.shareImageFiles
import com.api.common.categories.showBack
import com.api.common.categories.toast
import com.api.common.ui.BaseActivity
import com.api.common.util.ActivityHelper
import com.api.common.zjz.database.dao.AlbumDao
import com.api.common.zjz.database.entity.Album
import com.api.common.zjz.databinding.ActivityShowZjzBinding
import com.api.common.zjz.module.Zjz
import com.api.common.zjz.util.zjzAlbumColorImage
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class ShowZjzActivity : Hilt_ShowZjzActivity() {
    @Inject
    lateinit var zjz: Zjz

    @Inject
    lateinit var albumDao: AlbumDao

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showBack()
        val title = intent.extras?.getString("title") ?: ""
        setTitle(title)
        // The fallback of -1 applies when there are no extras; a negative id closes the screen
        // before any listener is attached.
        val albumId = intent.extras?.getLong("albumId") ?: -1L
        if (albumId < 0) {
            finish()
            return
        }
        launch {
            // album must be set before loaded becomes true, or the showZjz call below would finish
            // the screen for an album that does exist.
            album = albumDao.findById(albumId)
            loaded = true
            showZjz(zjz.colorRed())
        }

        binding.ivRed.setOnClickListener {
            showZjz(zjz.colorRed())
        }

        binding.ivBlue.setOnClickListener {
            showZjz(zjz.colorBlue())
        }

        binding.ivWhite.setOnClickListener {
            showZjz(zjz.colorWhite())
        }

        binding.cvExport.setOnClickListener {
            exportZjz()
        }

        binding.cvShared.setOnClickListener {
            sheardZjz()
        }
    }

    private fun sheardZjz() {
        val files = zjz.colors().map {
            // If album is still null, id 0 is used, so the paths may point to files that do not
            // exist.
            zjzAlbumColorImage(album?.id ?: 0, it)
        }

        shareImageFiles(files)
    }

    private fun exportZjz() {
        val pairs = zjz.colors().map {
            val id = album?.id ?: 0L
            // The file name is the album id followed by the colour with its minus sign dropped,
            // e.g. id 5 with colour -16 gives "516.jpg".
            zjzAlbumColorImage(id, it) to "${id}${abs(it)}.jpg"
        }
        pairs.forEach {
            // Files are copied one by one in colour order; the toast below is shown after the loop
            // with no check of the results.
            ImageExt.copyToAlbum(it.first, context, it.second, null)
        }
        toast("已导出到相册")
    }

    /**
     * Null until the lookup finishes, and also when findById finds no album.
     */
    var album: Album? = null

    private var loaded = false

    /**
     * Loads this album's image in the given background colour into ivZjz. If the album is not
     * found once loaded, the screen closes; a tap before that does nothing.
     */
    private fun showZjz(colorZjz: Int) {
        album?.apply {
            Glide.with(context)
                .load(this@ShowZjzActivity.zjzAlbumColorImage(id, colorZjz))
                .into(binding.ivZjz)
            // An album without a photoSize shows an empty name.
            binding.tvName.text = photoSize?.name ?: ""


        } ?: run { if (loaded) finish() }
    }

    companion object {
        /**
         * The extra keys must match those read in initView; newTask lets a non-activity context
         * start this screen.
         */
        fun startActivity(context: Context, albumId: Long, title: String) {
            ActivityHelper(
                context,
                ShowZjzActivity::class.java,
            ).newTask()
                .apply {
                    it.intent.putExtra("albumId", albumId)
                    it.intent.putExtra("title", title)
                }
                .startActivity()
        }
    }
}
