// Stand-in for com.maning.imagebrowserlibrary.ImageEngine (MNImageBrowser is on JitPack only, which can't be
// had here): loads one image of the browser into its view.
package com.maning.imagebrowserlibrary

import android.content.Context
import android.view.View
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View, customImageView: View)
}
