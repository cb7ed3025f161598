/*
 * Sets back icons on a BaseActivity by passing two drawables to showBackDrawable. The three
 * variants use the primary text color, black and white. Each is a 24dp Phosphor left arrow sized
 * for an action bar. The white variant takes its first argument from a drawable resource instead.
 */
package com.api.common.categories

import com.api.common.R
import com.api.common.icon.Phosphor
import com.api.common.ui.BaseActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.actionBar
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

fun BaseActivity<*>.showBack() {
    showBackDrawable(
        IconicsDrawable(this, Phosphor.Icon.pho_arrow_left).actionBar().apply {
            colorRes = R.color.primaryTextColor
            sizeDp = 24
        },
        IconicsDrawable(this, Phosphor.Icon.pho_arrow_left).actionBar().apply {
            colorRes = R.color.primaryTextColor
            sizeDp = 24
        }
    )
}

fun BaseActivity<*>.showBlackBack() {
    showBackDrawable(
        IconicsDrawable(this, Phosphor.Icon.pho_arrow_left).actionBar().apply {
            colorRes = R.color.black
            sizeDp = 24
        },
        IconicsDrawable(this, Phosphor.Icon.pho_arrow_left).actionBar().apply {
            colorRes = R.color.black
            sizeDp = 24
        }
    )
}

/**
 * Unlike the other two variants, the first argument here is a resource drawable, not an Iconics
 * icon.
 */
fun BaseActivity<*>.showWhiteBack() {
    showBackDrawable(
        context.drawable(R.drawable.ic_white_back),
        IconicsDrawable(this, Phosphor.Icon.pho_arrow_left).actionBar().apply {
            colorRes = R.color.white
            sizeDp = 24
        }
    )
}
