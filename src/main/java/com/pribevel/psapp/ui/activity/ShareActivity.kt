/*
 * Shares the app by building a QR code for a download link and handing it, or the link as plain
 * text, to the system share chooser. initData reads the link from cached config and falls back to
 * the app name when that value is blank. It then renders a 400 by 400 black-on-white QR bitmap on
 * a network IO thread and shows it on the UI thread. The share button sends the bitmap as an image
 * when one exists, and otherwise sends the text.
 */
package com.pribevel.psapp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.api.common.categories.showBack
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.BaseActivity
import com.sl.network.AppExecutors
import com.sl.network.CacheUtils
import com.sl.network.constants.Constant
import com.sl.network.util.PublicUtil
import com.pribevel.psapp.databinding.ActivityShareBinding
import com.pribevel.psapp.util.ZxingUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 分享
 */
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {

    @Inject
    lateinit var progressDialog: ProgressDialog

    /**
     * Stays null until the background render finishes, and also stays null if ZxingUtils returns
     * null.
     */
    var qrCodeBitmap: Bitmap? = null
    lateinit var url: String

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("分享应用")
        showBack()
        initData()
        initEvent()
    }

    private fun initData(){
        url = CacheUtils.getConfig(Constant.APP_DOWNLOAD_URL, "")
        // A config value that is blank or made only of spaces counts as missing.
        if(url.trim() == ""){
            url = PublicUtil.getAppName(applicationContext)
        }
        progressDialog.show("加载中...")
        AppExecutors.runNetworkIO {
            qrCodeBitmap = ZxingUtils.createQRCodeBitmap(url, 400, 400,"UTF-8","H", "1", Color.BLACK, Color.WHITE)
            // Dialog and view updates must happen on the UI thread, so the result is posted back
            // there from the IO thread.
            AppExecutors.runOnUi {
                progressDialog.dismiss()
                if(qrCodeBitmap != null){
                    binding.imgQRCode.setImageBitmap(qrCodeBitmap)
                }
            }
        }
    }

    private fun initEvent(){
        binding.btnShare.setOnClickListener {
            // A tap before the QR code is ready, or after rendering produced null, shares the
            // plain text instead.
            if(qrCodeBitmap != null){
                shareImg(this, "分享应用", qrCodeBitmap)
            } else {
                shareText(this, "分享应用", url)
            }
        }
    }

    //分享图片
    fun shareImg(ctx: Context, title: String?, bitmap: Bitmap?) {
        // The bitmap is first saved into the device media store, so the receiving app gets a
        // content URI through EXTRA_STREAM rather than the bitmap itself.
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(ctx.contentResolver, bitmap, null, null))
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        ctx.startActivity(Intent.createChooser(intent, title))
    }

    fun shareText(ctx: Context, title: String?, content:String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(Intent.createChooser(intent, title))
    }

}
