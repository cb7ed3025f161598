// Stand-in for the image editor library's ImageViewTouch (the library is on no registry): the edited image,
// fitted and centred; its image matrix maps the image into the work space.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageViewTouch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
