/*
 * Sets a menu item's title color by putting its text in a SpannableString with one full-length
 * foreground span, using the primary text color when none is given.
 */
package com.api.common.categories

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import com.api.common.R

/**
 * 设置 Item 标题颜色
 */
fun MenuItem.setTitleColor(context: Context, titleColor: Int? = null) {
    val textColor = titleColor ?: context.color(R.color.primaryTextColor)
    val s = SpannableString(title.toString())
    s.setSpan(ForegroundColorSpan(textColor), 0, s.length, 0)
    setTitle(s)
}
