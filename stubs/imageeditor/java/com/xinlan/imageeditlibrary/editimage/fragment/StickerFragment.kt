// Stand-in for the image editor library's StickerFragment (the library is on no registry): sticker types, then
// their stickers (PNG images under assets/stickers/<type>/); a chosen sticker is placed on the image.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageStickerTypeBinding
import com.xinlan.imageeditlibrary.databinding.ViewStickerItemBinding
import com.xinlan.imageeditlibrary.databinding.ViewStickerTypeItemBinding

class StickerFragment :
    BaseEditFragment<FragmentEditImageStickerTypeBinding>(FragmentEditImageStickerTypeBinding::inflate) {
    private val types = listOf("stickers/type1" to "表情", "stickers/type2" to "装饰")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.backToMain.setOnClickListener { backToMain() }
        b.backToType.setOnClickListener { b.flipper.displayedChild = 0 }
        b.stickersTypeList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        b.stickersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        b.stickersTypeList.adapter = BindingAdapter(types.size, ViewStickerTypeItemBinding::inflate) { item, position ->
            val (dir, name) = types[position]
            item.text.text = name
            stickers(dir).firstOrNull()?.let { item.icon.setImageBitmap(load(it)) }
            item.root.setOnClickListener { showStickers(dir) }
        }
    }

    private fun stickers(dir: String) = requireContext().assets.list(dir).orEmpty().sorted().map { "$dir/$it" }

    private fun load(path: String): Bitmap? = requireContext().assets.open(path).use { BitmapFactory.decodeStream(it) }

    private fun showStickers(dir: String) {
        val b = binding ?: return
        val paths = stickers(dir)
        b.stickersList.adapter = BindingAdapter(paths.size, ViewStickerItemBinding::inflate) { item, position ->
            item.img.setImageBitmap(load(paths[position]))
            item.root.setOnClickListener { load(paths[position])?.let { editActivity.binding.stickerPanel.addBitmapImage(it) } }
        }
        b.flipper.displayedChild = 1
    }

    override fun onShow() {
        binding?.flipper?.displayedChild = 0
        editActivity.binding.stickerPanel.visibility = View.VISIBLE
    }

    override fun onHide() {
        editActivity.binding.stickerPanel.clear()
        editActivity.binding.stickerPanel.visibility = View.INVISIBLE
    }

    override fun applyEdit() {
        val panel = editActivity.binding.stickerPanel
        applyResult(if (panel.isEmpty()) null else editActivity.drawOnImage { panel.drawStickers(it) })
    }
}
