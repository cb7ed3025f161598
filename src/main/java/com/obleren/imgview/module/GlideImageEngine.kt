/*
 * Adapts Glide to the image browser's loader interface, so the browser passes each image URL and
 * its target ImageView here for decoding and display.
 */
package com.obleren.imgview.module

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.maning.imagebrowserlibrary.ImageEngine

class GlideImageEngine : ImageEngine {
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        progressView: View,
        customImageView: View
    ) {
        // Decodes at full ARGB_8888 quality and caches on disk but skips the memory cache, so
        // reopening an image reloads it from disk rather than memory.
        Glide.with(context).load(url)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(imageView)
    }
}
