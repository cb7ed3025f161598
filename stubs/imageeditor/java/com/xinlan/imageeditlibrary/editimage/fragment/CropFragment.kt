// Stand-in for the image editor library's CropFragment (the library is on no registry): the crop frame takes
// the chosen ratio (largest centred frame, moved by dragging); 应用 cuts the image to it.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageCropBinding
import com.xinlan.imageeditlibrary.databinding.ItemCropBinding
import kotlin.math.roundToInt

class CropFragment : BaseEditFragment<FragmentEditImageCropBinding>(FragmentEditImageCropBinding::inflate) {
    private val ratios = listOf("1:1" to 1f, "3:4" to 3f / 4, "4:3" to 4f / 3, "9:16" to 9f / 16, "16:9" to 16f / 9)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.backToMain.setOnClickListener { backToMain() }
        b.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val density = resources.displayMetrics.density
        b.recycler.adapter = BindingAdapter(ratios.size, ItemCropBinding::inflate) { item, position ->
            val (name, ratio) = ratios[position]
            item.name.text = name
            // The icon is a frame of the ratio's shape
            item.icon.setImageDrawable(GradientDrawable().apply {
                setStroke((2 * density).toInt(), Color.DKGRAY)
                val side = 24 * density
                setSize((side * minOf(1f, ratio)).toInt(), (side * minOf(1f, 1 / ratio)).toInt())
            })
            item.llRoot.setOnClickListener { editActivity.binding.cropPanel.setRatio(ratio) }
        }
    }

    override fun onShow() {
        editActivity.binding.cropPanel.setImageRect(editActivity.imageRect())
        editActivity.binding.cropPanel.visibility = View.VISIBLE
    }

    override fun onHide() {
        editActivity.binding.cropPanel.visibility = View.INVISIBLE
    }

    override fun applyEdit() {
        val source = editActivity.mainBitmap
        val rect = RectF(editActivity.binding.cropPanel.cropRect)
        editActivity.viewToBitmap().mapRect(rect)
        val left = rect.left.roundToInt().coerceIn(0, source.width - 1)
        val top = rect.top.roundToInt().coerceIn(0, source.height - 1)
        val width = rect.width().roundToInt().coerceIn(1, source.width - left)
        val height = rect.height().roundToInt().coerceIn(1, source.height - top)
        applyResult(
            if (width == source.width && height == source.height) null
            else Bitmap.createBitmap(source, left, top, width, height)
        )
    }
}
