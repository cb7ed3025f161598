// Stand-in for com.maning.imagebrowserlibrary.MNImageBrowser (JitPack only, which can't be had here): the
// builder the app calls; show() opens MNImageBrowserActivity, holding the engine while it shows.
package com.maning.imagebrowserlibrary

import android.content.Context
import android.content.Intent

class MNImageBrowser private constructor(private val context: Context) {
    companion object {
        /** The engine of the browser being shown. */
        internal var imageEngine: ImageEngine? = null

        @JvmStatic
        fun with(context: Context) = MNImageBrowser(context)
    }

    private var currentPosition = 0
    private var windowBackgroundColor = "#000000"
    private var indicatorTextColor = "#ffffff"
    private var engine: ImageEngine? = null
    private var imageList = ArrayList<String>()
    private var fullScreenMode = false

    fun setCurrentPosition(position: Int) = apply { currentPosition = position }

    fun setWindowBackgroundColor(color: String) = apply { windowBackgroundColor = color }

    fun setIndicatorTextColor(color: String) = apply { indicatorTextColor = color }

    fun setImageEngine(imageEngine: ImageEngine) = apply { engine = imageEngine }

    fun setImageList(list: ArrayList<String>) = apply { imageList = list }

    fun setFullScreenMode(fullScreen: Boolean) = apply { fullScreenMode = fullScreen }

    fun show() {
        imageEngine = engine
        context.startActivity(
            Intent(context, MNImageBrowserActivity::class.java)
                .putStringArrayListExtra(MNImageBrowserActivity.EXTRA_IMAGES, imageList)
                .putExtra(MNImageBrowserActivity.EXTRA_POSITION, currentPosition)
                .putExtra(MNImageBrowserActivity.EXTRA_BACKGROUND, windowBackgroundColor)
                .putExtra(MNImageBrowserActivity.EXTRA_INDICATOR, indicatorTextColor)
                .putExtra(MNImageBrowserActivity.EXTRA_FULL_SCREEN, fullScreenMode)
        )
    }
}
