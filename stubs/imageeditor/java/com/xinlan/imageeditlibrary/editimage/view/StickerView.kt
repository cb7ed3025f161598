// Stand-in for the image editor library's StickerView (the library is on no registry): stickers placed over the
// image (centred, a third of the view), each moved by dragging.
package com.xinlan.imageeditlibrary.editimage.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Sticker(val bitmap: Bitmap, val matrix: Matrix)

    private val stickers = ArrayList<Sticker>()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private var current: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f

    fun addBitmapImage(bitmap: Bitmap) {
        val scale = minOf(width, height) / 3f / maxOf(bitmap.width, bitmap.height)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        }
        stickers.add(Sticker(bitmap, matrix))
        invalidate()
    }

    fun isEmpty() = stickers.isEmpty()

    fun clear() {
        stickers.clear()
        invalidate()
    }

    fun drawStickers(canvas: Canvas) = stickers.forEach { canvas.drawBitmap(it.bitmap, it.matrix, paint) }

    override fun onDraw(canvas: Canvas) = drawStickers(canvas)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = stickers.lastOrNull {
                    RectF(0f, 0f, it.bitmap.width.toFloat(), it.bitmap.height.toFloat())
                        .also { r -> it.matrix.mapRect(r) }.contains(event.x, event.y)
                } ?: return false
            }
            MotionEvent.ACTION_MOVE -> {
                current?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
