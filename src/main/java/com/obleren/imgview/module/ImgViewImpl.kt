/*
 * Opens a full-screen image browser over the given activity, starting at firstIndex, with Glide
 * loading each image.
 */
package com.obleren.imgview.module

import android.app.Activity

import com.maning.imagebrowserlibrary.MNImageBrowser

import java.util.ArrayList

class ImgViewImpl(val context: Activity) : ImgView{
    override fun showImages(firstIndex: Int, images: List<String>) {
        MNImageBrowser.with(context)
            .setCurrentPosition(firstIndex)
            .setWindowBackgroundColor("#ffffff")
            .setIndicatorTextColor("#000000")
            .setImageEngine(GlideImageEngine())
            .setImageList(images.toCollection(ArrayList()))
            .setFullScreenMode(true)
            .show()
    }
}
