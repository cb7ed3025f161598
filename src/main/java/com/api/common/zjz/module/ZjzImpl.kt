/*
 * Implements Zjz by building fixed size presets and a colour set once, at construction, and
 * returning them on every call. Cutting is handed to ZjzProcess, whose open, cut and close calls
 * run in that order. The colour list and the colour-to-drawable map come from the same three
 * colour resources, so the accessors and the map keys agree.
 */
package com.api.common.zjz.module

import android.content.Context

import androidx.fragment.app.Fragment

import com.api.common.R
import com.api.common.categories.color
import com.api.common.util.ActivityHelper
import com.api.common.zjz.database.PhotoSize
import com.api.common.zjz.process.ZjzProcess
import com.api.common.zjz.ui.activity.MakeZjzActivity
import com.api.common.zjz.ui.fragment.ZjzListFragment

class ZjzImpl(
    val context: Context,
    val zjzProcess: ZjzProcess
) : Zjz {
    /**
     * Public, and also returned by photoSize(); every caller gets the same list instance.
     */
    val photoSize: List<PhotoSize>
    private val colors: List<Int>
    private val colorDrawable: Map<Int, Int>

    override fun zjzListFragment(): Fragment {
        return ZjzListFragment()
    }

    /**
     * newTask() is set before launching, because the context can be the application context
     * supplied by ZjzModule rather than an activity.
     */
    override fun startZjzActivity() {
        ActivityHelper(context, MakeZjzActivity::class.java)
            .newTask()
            .startActivity()
    }

    init {
        photoSize = mutableListOf(
            PhotoSize().apply {
                name = "一寸"
                wpx = 295
                hpx = 413
            },
            PhotoSize().apply {
                name = "小一寸"
                wpx = 260
                hpx = 378
            },
            PhotoSize().apply {
                name = "大一寸"
                wpx = 390
                hpx = 567
            },
            PhotoSize().apply {
                name = "二寸"
                wpx = 413
                hpx = 579
            },
            PhotoSize().apply {
                name = "小二寸"
                wpx = 413
                hpx = 531
            },
            PhotoSize().apply {
                name = "大二寸"
                wpx = 413
                hpx = 626
            },
            PhotoSize().apply {
                name = "三寸"
                wpx = 649
                hpx = 991
            },
            PhotoSize().apply {
                name = "四寸"
                wpx = 898
                hpx = 1205
            },
            PhotoSize().apply {
                name = "五寸"
                wpx = 1050
                hpx = 1499
            }
        )

        // Order is fixed: colorRed, colorBlue and colorWhite read indices 0, 1 and 2.
        colors = listOf(
            context.color(R.color.color_red_500),
            context.color(R.color.color_blue_500),
            context.color(R.color.white)
        )

        // Keys are resolved colour ints, so a colour from colors() looks up its drawable; if two
        // resources resolved to the same int, the later entry would win.
        colorDrawable = mapOf(
            this.context.color(R.color.color_red_500) to com.api.common.zjz.R.drawable.ic_red,
            this.context.color(R.color.color_blue_500) to com.api.common.zjz.R.drawable.ic_blue,
            this.context.color(R.color.white) to com.api.common.zjz.R.drawable.ic_white
        )
    }

    override fun photoSize(): List<PhotoSize> {
        return photoSize
    }

    override fun colors(): List<Int> {
        return colors
    }

    override fun colorDrawable(): Map<Int, Int> {
        return colorDrawable
    }

    override fun cut(from: String, to: String) {
        // Open must come before cut and close after it, so each call opens and releases the
        // process around a single cut.
        zjzProcess.open(from, 100, 100)
        zjzProcess.cut(from, to)
        zjzProcess.close()
    }

    override fun colorRed(): Int = colors[0]

    override fun colorBlue(): Int = colors[1]

    override fun colorWhite(): Int = colors[2]
}
