// Stand-in for the image editor library's MainMenuFragment (the library is on no registry): the tools menu
// shown in MODE_NONE; each button opens its tool.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.os.Bundle
import android.view.View
import com.xinlan.imageeditlibrary.databinding.FragmentEditImageMainMenuBinding
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class MainMenuFragment :
    BaseEditFragment<FragmentEditImageMainMenuBinding>(FragmentEditImageMainMenuBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        mapOf(
            b.btnStickers to EditImageActivity.MODE_STICKERS,
            b.btnFilter to EditImageActivity.MODE_FILTER,
            b.btnCrop to EditImageActivity.MODE_CROP,
            b.btnRotate to EditImageActivity.MODE_ROTATE,
            b.btnText to EditImageActivity.MODE_TEXT,
            b.btnPaint to EditImageActivity.MODE_PAINT,
            b.btnBeauty to EditImageActivity.MODE_BEAUTY
        ).forEach { (button, mode) -> button.setOnClickListener { editActivity.selectMode(mode) } }
    }
}
