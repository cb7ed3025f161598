// Stand-in for the image editor library's RotateFragment (the library is on no registry): the bar's angle
// (0..360) turns the preview; 应用 rotates the image by it.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageRotateBinding

class RotateFragment : BaseEditFragment<FragmentEditImageRotateBinding>(FragmentEditImageRotateBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.backToMain.setOnClickListener { backToMain() }
        b.rotateBar.max = 360
        b.rotateBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                editActivity.binding.rotatePanel.rotateImage(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onShow() {
        binding?.rotateBar?.progress = 0
        editActivity.binding.rotatePanel.addBit(editActivity.mainBitmap)
        editActivity.binding.rotatePanel.visibility = View.VISIBLE
        editActivity.binding.mainImage.visibility = View.INVISIBLE
    }

    override fun onHide() {
        editActivity.binding.rotatePanel.visibility = View.INVISIBLE
    }

    override fun applyEdit() {
        val angle = editActivity.binding.rotatePanel.rotateAngle
        val source = editActivity.mainBitmap
        applyResult(
            if (angle % 360f == 0f) null
            else Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(angle) }, true)
        )
    }
}
