// Stand-in for the image editor library's TextStickerView (the library is on no registry): the typed text over
// the image, centred at a point moved by dragging; with autoNewline, lines wrap at the view's width.
package com.xinlan.imageeditlibrary.editimage.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class TextStickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 32 * resources.displayMetrics.density
    }
    private var centerX = Float.NaN
    private var centerY = Float.NaN
    private var lastX = 0f
    private var lastY = 0f

    var text = ""
        set(value) {
            field = value
            invalidate()
        }
    var autoNewline = false
        set(value) {
            field = value
            invalidate()
        }
    var textColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    fun resetView() {
        text = ""
        centerX = Float.NaN
        centerY = Float.NaN
    }

    private fun lines(): List<String> = text.split('\n').flatMap { line ->
        if (!autoNewline || width == 0) return@flatMap listOf(line)
        val result = ArrayList<String>()
        var rest = line
        do {
            val n = paint.breakText(rest, true, width * 0.9f, null).coerceAtLeast(1)
            result.add(rest.take(n))
            rest = rest.drop(n)
        } while (rest.isNotEmpty())
        result
    }

    /** Draws the text in view coordinates. */
    fun drawText(canvas: Canvas) {
        if (text.isEmpty()) return
        val lines = lines()
        val x = if (centerX.isNaN()) width / 2f else centerX
        val y = if (centerY.isNaN()) height / 2f else centerY
        var baseline = y - lines.size * paint.fontSpacing / 2 - paint.fontMetrics.ascent
        lines.forEach {
            canvas.drawText(it, x - paint.measureText(it) / 2, baseline, paint)
            baseline += paint.fontSpacing
        }
    }

    override fun onDraw(canvas: Canvas) = drawText(canvas)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (text.isEmpty()) return false
            MotionEvent.ACTION_MOVE -> {
                centerX = (if (centerX.isNaN()) width / 2f else centerX) + event.x - lastX
                centerY = (if (centerY.isNaN()) height / 2f else centerY) + event.y - lastY
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
