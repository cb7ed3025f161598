// Stand-in for the image editor library's BeautyFragment (the library is on no registry; its native beauty
// filter neither): 磨皮 blends an edge-preserving blur in by the smooth bar, 美白 lifts the tones by the
// white bar (both 0..10); 应用 keeps the preview.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageBeautyBinding
import kotlin.math.abs
import kotlin.math.ln

class BeautyFragment : BaseEditFragment<FragmentEditImageBeautyBinding>(FragmentEditImageBeautyBinding::inflate) {
    private var preview: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.backToMain.setOnClickListener { backToMain() }
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showPreview()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        listOf(b.smoothValueBar, b.whiteSkinValueBar).forEach {
            it.max = 10
            it.setOnSeekBarChangeListener(listener)
        }
    }

    private fun showPreview() {
        val b = binding ?: return
        val smooth = b.smoothValueBar.progress
        val white = b.whiteSkinValueBar.progress
        preview = if (smooth == 0 && white == 0) null else beauty(editActivity.mainBitmap, smooth, white)
        editActivity.binding.mainImage.setImageBitmap(preview ?: editActivity.mainBitmap)
    }

    override fun onShow() {
        binding?.smoothValueBar?.progress = 0
        binding?.whiteSkinValueBar?.progress = 0
        preview = null
    }

    override fun applyEdit() = applyResult(preview)

    private fun beauty(src: Bitmap, smooth: Int, white: Int): Bitmap {
        val w = src.width
        val h = src.height
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        if (smooth > 0) {
            val radius = (maxOf(w, h) / 300).coerceAtLeast(1) * smooth / 3 + 1
            val blurred = boxBlur(boxBlur(pixels, w, h, radius, true), w, h, radius, false)
            val strength = smooth / 10f
            for (i in pixels.indices) {
                val c = pixels[i]
                val s = blurred[i]
                val diff = abs((c shr 16 and 0xff) - (s shr 16 and 0xff)) + abs((c shr 8 and 0xff) - (s shr 8 and 0xff)) +
                    abs((c and 0xff) - (s and 0xff))
                // Edges (large differences) keep their detail
                val a = strength * (1f - diff / 120f).coerceAtLeast(0f)
                fun mix(shift: Int) = ((c shr shift and 0xff) * (1 - a) + (s shr shift and 0xff) * a).toInt()
                pixels[i] = (c and 0xff000000.toInt()) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
            }
        }
        if (white > 0) {
            val beta = 1f + white * 0.5f
            val curve = IntArray(256) { (255 * ln(it / 255f * (beta - 1) + 1) / ln(beta)).toInt().coerceIn(0, 255) }
            for (i in pixels.indices) {
                val c = pixels[i]
                pixels[i] = (c and 0xff000000.toInt()) or (curve[c shr 16 and 0xff] shl 16) or
                    (curve[c shr 8 and 0xff] shl 8) or curve[c and 0xff]
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** A running-sum mean over 2r+1 pixels along rows (horizontal) or columns. */
    private fun boxBlur(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
        val out = IntArray(src.size)
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            fun at(i: Int) = src[if (horizontal) line * w + i.coerceIn(0, length - 1) else i.coerceIn(0, length - 1) * w + line]
            var sr = 0; var sg = 0; var sb = 0
            for (i in -r..r) { val c = at(i); sr += c shr 16 and 0xff; sg += c shr 8 and 0xff; sb += c and 0xff }
            val n = 2 * r + 1
            for (i in 0 until length) {
                out[if (horizontal) line * w + i else i * w + line] =
                    (0xff shl 24) or (sr / n shl 16) or (sg / n shl 8) or (sb / n)
                val add = at(i + r + 1)
                val drop = at(i - r)
                sr += (add shr 16 and 0xff) - (drop shr 16 and 0xff)
                sg += (add shr 8 and 0xff) - (drop shr 8 and 0xff)
                sb += (add and 0xff) - (drop and 0xff)
            }
        }
        return out
    }
}
