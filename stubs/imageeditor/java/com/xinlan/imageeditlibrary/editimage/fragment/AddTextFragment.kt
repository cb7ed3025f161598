// Stand-in for the image editor library's AddTextFragment (the library is on no registry): the typed text is
// shown over the image (dragged into place, colour by the colour button, wrapped when 自动换行 is checked);
// 应用 draws it into the image.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageAddTextBinding

class AddTextFragment : BaseEditFragment<FragmentEditImageAddTextBinding>(FragmentEditImageAddTextBinding::inflate) {
    private val colors = intArrayOf(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE)
    private var colorIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        val panel = editActivity.binding.textStickerPanel
        b.backToMain.setOnClickListener { backToMain() }
        b.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                panel.text = s?.toString().orEmpty()
            }
        })
        b.checkAutoNewline.setOnCheckedChangeListener { _, checked -> panel.autoNewline = checked }
        b.textColor.setBackgroundColor(colors[colorIndex])
        b.textColor.setOnClickListener {
            colorIndex = (colorIndex + 1) % colors.size
            b.textColor.setBackgroundColor(colors[colorIndex])
            panel.textColor = colors[colorIndex]
        }
    }

    override fun onShow() {
        val panel = editActivity.binding.textStickerPanel
        binding?.let {
            panel.text = it.textInput.text.toString()
            panel.autoNewline = it.checkAutoNewline.isChecked
        }
        panel.textColor = colors[colorIndex]
        panel.visibility = View.VISIBLE
    }

    override fun onHide() {
        binding?.textInput?.setText("")
        editActivity.binding.textStickerPanel.resetView()
        editActivity.binding.textStickerPanel.visibility = View.INVISIBLE
    }

    override fun applyEdit() {
        val panel = editActivity.binding.textStickerPanel
        applyResult(if (panel.text.isEmpty()) null else editActivity.drawOnImage { panel.drawText(it) })
    }
}
