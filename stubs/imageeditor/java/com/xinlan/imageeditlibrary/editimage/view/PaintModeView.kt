// Stand-in for the image editor library's PaintModeView (the library is on no registry): shows the brush, a dot
// of the stroke's colour and width.
package com.xinlan.imageeditlibrary.editimage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PaintModeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeWidth = 0f

    fun setPaintStrokeColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setPaintStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(strokeWidth / 2, minOf(width, height) / 2f), paint)
    }
}
