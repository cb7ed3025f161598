// Stand-in for the image editor library's CropImageView (the library is on no registry): a crop frame over the
// shown image, of a fixed ratio, moved by dragging inside the image.
package com.xinlan.imageeditlibrary.editimage.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The frame, in view coordinates. */
    val cropRect = RectF()
    private val imageRect = RectF()
    private val shade = Paint().apply { color = 0x99000000.toInt() }
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setImageRect(rect: RectF) {
        imageRect.set(rect)
        cropRect.set(rect)
        invalidate()
    }

    /** The largest frame of width/height = ratio, centred in the image. */
    fun setRatio(ratio: Float) {
        var w = imageRect.width()
        var h = w / ratio
        if (h > imageRect.height()) {
            h = imageRect.height()
            w = h * ratio
        }
        cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2)
        // Rounding can leave centre ± half a few millionths of a pixel outside the image: keep it inside.
        cropRect.intersect(imageRect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cropRect.isEmpty) return
        canvas.drawRect(0f, 0f, width.toFloat(), cropRect.top, shade)
        canvas.drawRect(0f, cropRect.bottom, width.toFloat(), height.toFloat(), shade)
        canvas.drawRect(0f, cropRect.top, cropRect.left, cropRect.bottom, shade)
        canvas.drawRect(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom, shade)
        canvas.drawRect(cropRect, frame)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (!cropRect.contains(event.x, event.y)) return false
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - lastX).coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
                val dy = (event.y - lastY).coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                cropRect.offset(dx, dy)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
