// Stand-in for the image editor library's CustomPaintView (the library is on no registry): finger strokes painted
// on a transparent layer over the image, in a colour and width; the eraser clears the layer.
package com.xinlan.imageeditlibrary.editimage.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CustomPaintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private var painted = false
    private var lastX = 0f
    private var lastY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    var color = Color.RED
    var strokeWidth = 12f
    var eraser = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { layerCanvas = Canvas(it) }
            painted = false
        }
    }

    fun isEmpty() = !painted

    fun reset() {
        layer?.eraseColor(Color.TRANSPARENT)
        painted = false
        invalidate()
    }

    /** Draws the strokes in view coordinates. */
    fun drawPaint(canvas: Canvas) {
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onDraw(canvas: Canvas) = drawPaint(canvas)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            lastX = x
            lastY = y
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            paint.color = color
            paint.strokeWidth = strokeWidth
            paint.xfermode = if (eraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            layerCanvas?.drawLine(lastX, lastY, x, y, paint)
            painted = painted || !eraser
            lastX = x
            lastY = y
            invalidate()
        }
        return true
    }
}
