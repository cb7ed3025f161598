// Stand-in for the image editor library's RotateImageView (the library is on no registry): the image turned
// by an angle, fitted into the view.
package com.xinlan.imageeditlibrary.editimage.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RotateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    var rotateAngle = 0f
        private set

    fun addBit(bitmap: Bitmap) {
        this.bitmap = bitmap
        rotateAngle = 0f
        invalidate()
    }

    fun rotateImage(angle: Float) {
        rotateAngle = angle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        val matrix = Matrix().apply {
            postTranslate(-b.width / 2f, -b.height / 2f)
            postRotate(rotateAngle)
        }
        val bounds = RectF(0f, 0f, b.width.toFloat(), b.height.toFloat()).also { matrix.mapRect(it) }
        val scale = minOf((width - paddingLeft - paddingRight) / bounds.width(), (height - paddingTop - paddingBottom) / bounds.height())
        matrix.postScale(scale, scale)
        matrix.postTranslate(paddingLeft + (width - paddingLeft - paddingRight) / 2f, paddingTop + (height - paddingTop - paddingBottom) / 2f)
        canvas.drawBitmap(b, matrix, paint)
    }
}
