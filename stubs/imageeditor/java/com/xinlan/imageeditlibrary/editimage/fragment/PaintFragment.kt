// Stand-in for the image editor library's PaintFragment (the library is on no registry): strokes are painted
// over the image in the chosen colour and width (eraser clears them); 应用 draws them into the image.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.xinlan.imageeditlibrary.databinding.FragmentEditPaintBinding
import com.xinlan.imageeditlibrary.databinding.ViewColorPanelBinding
import com.xinlan.imageeditlibrary.databinding.ViewSetStokeWidthBinding

class PaintFragment : BaseEditFragment<FragmentEditPaintBinding>(FragmentEditPaintBinding::inflate) {
    private val colors = intArrayOf(
        Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        val paintView = editActivity.binding.customPaintView
        b.backToMain.setOnClickListener { backToMain() }
        b.paintThumb.setPaintStrokeColor(paintView.color)
        b.paintThumb.setPaintStrokeWidth(paintView.strokeWidth)
        b.paintColorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        b.paintColorList.adapter = BindingAdapter(colors.size, ViewColorPanelBinding::inflate) { item, position ->
            item.colorPanelView.setBackgroundColor(colors[position])
            item.root.setOnClickListener {
                setEraser(false)
                paintView.color = colors[position]
                b.paintThumb.setPaintStrokeColor(colors[position])
            }
        }
        b.paintEraser.setOnClickListener { setEraser(!paintView.eraser) }
        b.llPaintThumb.setOnClickListener { chooseStrokeWidth() }
    }

    private fun setEraser(eraser: Boolean) {
        editActivity.binding.customPaintView.eraser = eraser
        binding?.paintEraser?.isSelected = eraser
    }

    private fun chooseStrokeWidth() {
        val paintView = editActivity.binding.customPaintView
        val widthBinding = ViewSetStokeWidthBinding.inflate(layoutInflater)
        widthBinding.stokeWidthSeekbar.max = 60
        widthBinding.stokeWidthSeekbar.progress = paintView.strokeWidth.toInt()
        AlertDialog.Builder(requireContext())
            .setView(widthBinding.root)
            .setPositiveButton("确定") { _, _ ->
                val width = widthBinding.stokeWidthSeekbar.progress.coerceAtLeast(1).toFloat()
                paintView.strokeWidth = width
                binding?.paintThumb?.setPaintStrokeWidth(width)
            }
            .show()
    }

    override fun onShow() {
        setEraser(false)
        editActivity.binding.customPaintView.visibility = View.VISIBLE
    }

    override fun onHide() {
        editActivity.binding.customPaintView.reset()
        editActivity.binding.customPaintView.visibility = View.INVISIBLE
    }

    override fun applyEdit() {
        val paintView = editActivity.binding.customPaintView
        applyResult(if (paintView.isEmpty()) null else editActivity.drawOnImage { paintView.drawPaint(it) })
    }
}
