/*
 * Contract for the feature's size presets, background colours and their drawables, image cutting,
 * and entry points to its activity and list fragment.
 */
package com.api.common.zjz.module

import androidx.fragment.app.Fragment

import com.api.common.zjz.database.PhotoSize

interface Zjz {
    fun photoSize(): List<PhotoSize>
    fun colors(): List<Int>
    fun colorRed(): Int
    fun colorBlue(): Int
    fun colorWhite(): Int

    fun cut(from: String, to: String)

    fun colorDrawable(): Map<Int, Int>

    fun startZjzActivity()
    fun zjzListFragment(): Fragment
}
