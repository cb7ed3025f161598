// Stand-in for the image editor library's FilterListFragment (the library is on no registry): colour filters and
// 马赛克 (pixelate) on the image's pixels; the chosen one is previewed and applied by 应用.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageFliterBinding

class FilterListFragment :
    BaseEditFragment<FragmentEditImageFliterBinding>(FragmentEditImageFliterBinding::inflate) {
    private var preview: Bitmap? = null

    private val filters: List<Pair<String, ((Bitmap) -> Bitmap)?>> = listOf(
        "原图" to null,
        "黑白" to { bitmap -> colorMatrix(bitmap, floatArrayOf(.299f, .587f, .114f, .299f, .587f, .114f, .299f, .587f, .114f)) },
        "怀旧" to { bitmap -> colorMatrix(bitmap, floatArrayOf(.393f, .769f, .189f, .349f, .686f, .168f, .272f, .534f, .131f)) },
        "反色" to { bitmap -> mapPixels(bitmap) { 0xffffff - (it and 0xffffff) or (it and 0xff000000.toInt()) } },
        "马赛克" to ::mosaic
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.backToMain.setOnClickListener { backToMain() }
        val padding = (12 * resources.displayMetrics.density).toInt()
        filters.forEach { (name, filter) ->
            b.filterGroup.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setOnClickListener { showFilter(filter) }
            })
        }
    }

    private fun showFilter(filter: ((Bitmap) -> Bitmap)?) {
        preview = filter?.invoke(editActivity.mainBitmap)
        editActivity.binding.mainImage.setImageBitmap(preview ?: editActivity.mainBitmap)
    }

    override fun onShow() {
        preview = null
    }

    override fun applyEdit() = applyResult(preview)

    private fun mapPixels(src: Bitmap, f: (Int) -> Int): Bitmap {
        val pixels = IntArray(src.width * src.height)
        src.getPixels(pixels, 0, src.width, 0, 0, src.width, src.height)
        for (i in pixels.indices) pixels[i] = f(pixels[i])
        return Bitmap.createBitmap(pixels, src.width, src.height, Bitmap.Config.ARGB_8888)
    }

    /** m: the 3x3 RGB part of a colour matrix, row by row. */
    private fun colorMatrix(src: Bitmap, m: FloatArray) = mapPixels(src) { c ->
        val r = c shr 16 and 0xff
        val g = c shr 8 and 0xff
        val b = c and 0xff
        fun ch(i: Int) = (m[i] * r + m[i + 1] * g + m[i + 2] * b).toInt().coerceIn(0, 255)
        (c and 0xff000000.toInt()) or (ch(0) shl 16) or (ch(3) shl 8) or ch(6)
    }

    /** Each block takes its average colour. */
    private fun mosaic(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val block = (maxOf(w, h) / 40).coerceAtLeast(2)
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        for (by in 0 until h step block) for (bx in 0 until w step block) {
            var r = 0L; var g = 0L; var b = 0L; var n = 0
            for (y in by until minOf(by + block, h)) for (x in bx until minOf(bx + block, w)) {
                val c = pixels[y * w + x]
                r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
            }
            val avg = (0xff shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
            for (y in by until minOf(by + block, h)) for (x in bx until minOf(bx + block, w)) pixels[y * w + x] = avg
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
