/*
 * TextView helpers that place one compound drawable on a side at its minimum size, or clear all of
 * them. Each setter passes null for the other three sides, so a TextView shows at most one
 * drawable set through these helpers.
 */
package com.api.common.categories

import android.graphics.drawable.Drawable
import android.widget.TextView

@Suppress("UNUSED")
fun TextView.setDrawableLeft(drawable: Drawable) {
    // setCompoundDrawables draws nothing useful without bounds, so bounds come from the drawable's
    // minimum width and height.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
}

@Suppress("UNUSED")
fun TextView.setDrawableTop(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
}

@Suppress("UNUSED")
fun TextView.setDrawableRight(drawable: Drawable){
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}

@Suppress("UNUSED")
fun TextView.setDrawableBottom(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, null, drawable)
}

fun TextView.removeDrawable() {
    setCompoundDrawables(null, null, null, null)
}
