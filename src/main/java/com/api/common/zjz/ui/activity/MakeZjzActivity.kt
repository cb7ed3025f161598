package com.api.common.zjz.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.afollestad.materialdialogs.list.listItems
import com.api.common.await
import com.api.common.categories.launch
import com.api.common.categories.showBack
import com.api.common.categories.showMaterialDialogBottomSheet
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.util.FileUtils
import com.api.common.zjz.database.PhotoSize
import com.api.common.zjz.database.dao.AlbumDao
import com.api.common.zjz.database.entity.Album
import com.api.common.zjz.databinding.ActivityMakeZjzBinding
import com.api.common.zjz.module.Zjz
import com.api.common.zjz.process.ZjzColor
import com.api.common.zjz.process.ZjzProcess
import com.api.common.zjz.util.zjzAlbumColorImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Screen that turns one picked or photographed image into an album of sized photos, one per color
 * from zjz.colors(), using the injected Zjz, AlbumDao, CommonImageSelector, ZjzProcess and
 * ProgressDialog.
 */
@AndroidEntryPoint
class MakeZjzActivity : Hilt_MakeZjzActivity() {
    @Inject
    lateinit var zjz: Zjz

    @Inject
    lateinit var albumDao: AlbumDao

    @Inject
    lateinit var imageSelector: CommonImageSelector

    @Inject
    lateinit var zjzProcess: ZjzProcess

    @Inject
    lateinit var progressDialog: ProgressDialog


    /**
     * Size used by the next run, read when makeZjz starts storing the album; initView sets it
     * before any click can reach makeZjz.
     */
    lateinit var makeSize: PhotoSize

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showBack()
        setTitle("证件照制作")

        // Defaults to the first entry, so zjz.photoSize() must not be empty or first() throws
        // here.
        makeSize = zjz.photoSize().first()
        showMakeSize()

        binding.cvSize.setOnClickListener {
            showChooseSizeDialog()
        }

        binding.cvImage.setOnClickListener {
            startSelectImage()
        }
        binding.cvPhoto.setOnClickListener {
            startCameraImage()
        }
    }

    private fun startCameraImage() {
        imageSelector.selectCamera(this) {
            // Only the first image the selector hands back is made into a photo.
            makeZjz(it.first())
        }
    }

    private fun startSelectImage() {
        imageSelector.selectImage(this) {
            makeZjz(it.first())
        }
    }

    private fun makeZjz(uri: Uri) {
        launch {
            // If the uri can't be turned into a file, the run stops before the progress dialog
            // shows or any album row is stored.
            val file = FileUtils.getFile(context, uri)
            if (file == null) {
                toast("文件不存在")
                return@launch
            }
            progressDialog.show("正在制作证件照...")
            // The album row is stored first because its id from addAlbum names each color image
            // file that makeColor writes.
            val album = Album()
            album.photoSize = makeSize
            album.createTime = System.currentTimeMillis()
            album.updateTime = album.createTime

            album.id = albumDao.addAlbum(album)
            // The core is opened with the chosen target size in pixels, and every later process
            // call writes at that size.
            zjzProcess.open(file.absolutePath, makeSize.wpx, makeSize.hpx)
            val result = zjzProcess.preProcess()
            // A nonzero result rejects the photo, so the stored album is deleted and the core and
            // dialog are released before returning.
            if (result != 0) {
                toast("制作失败,请按要求拍照或者导入照片.")
                albumDao.deleteAlbum(album)
                zjzProcess.close()
                progressDialog.dismiss()
                return@launch
            }
            // Colors run one after another: each makeColor suspends until its image is written, so
            // the shared zjzProcess handles one color at a time. A color the core fails to make
            // fails the run like a rejected photo.
            zjz.colors().forEach { color ->
                if (makeColor(album.id, color) == null) {
                    toast("制作失败,请按要求拍照或者导入照片.")
                    albumDao.deleteAlbum(album)
                    zjzProcess.close()
                    progressDialog.dismiss()
                    return@launch
                }
            }
            zjzProcess.close()
            // success is set and saved only after every color image is written, then the result
            // screen opens with the album id and size name.
            album.success = true
            albumDao.updateAlbum(album)
            ShowZjzActivity.startActivity(context, album.id, makeSize.name)
            finish()
            progressDialog.dismiss()
        }.invokeOnCompletion {
            // A run the screen leaves midway still closes the core, which ignores the next open
            // while a handle is open.
            zjzProcess.close()
        }

    }

    private fun showChooseSizeDialog() {
        val makeSizeList = zjz.photoSize().map {
            "${it.name} ${it.wpx}x${it.hpx}px"
        }
        showMaterialDialogBottomSheet {
            title(text = "选择尺寸")
            listItems(items = makeSizeList) { dialog, index, _ ->
                makeSize = zjz.photoSize()[index]
                showMakeSize()
                // The "已选尺寸" text changes only after a pick here, not on first show.
                binding.tvSelectDesc.text = "已选尺寸 ${makeSize.name}"
                dialog.dismiss()
            }
            negativeButton(text = "取消") {
                it.dismiss()
            }
        }
    }

    fun showMakeSize() {
        // For example, wpx 295 and hpx 413 show as "295x413px".
        binding.tvSize.text = "${makeSize.wpx}x${makeSize.hpx}px"
    }

    /**
     * 异步 同步在异步内部执行, null when the core fails to make the image
     */
    suspend fun makeColor(albumId: Long, color: Int): File? = await {
        val file = zjzAlbumColorImage(albumId, color)
        // Only the RGB channels reach the core and alpha is dropped, so 0xFFFF0000 gives r 255, g
        // 0, b 0.
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // The file is returned only when process reports 0.
        file.takeIf { zjzProcess.process(file.absolutePath, ZjzColor(r, g, b)) == 0 }
    }
}
