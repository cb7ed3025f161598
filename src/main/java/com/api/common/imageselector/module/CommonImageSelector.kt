/*
 * Contract for picking image Uris from the gallery or camera, from an activity or a fragment, and
 * delivering them to a callback, plus a stored minimum compression size.
 */
package com.api.common.imageselector.module

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface CommonImageSelector {

    fun selectImage(
        activity: FragmentActivity,
        maxNumber: Int = 1,
        results: (list: List<Uri>) -> Unit,
    )

    fun selectImage(fragment: Fragment, maxNumber: Int = 1, results: (list: List<Uri>) -> Unit)

    fun selectCamera(activity: FragmentActivity, results: (list: List<Uri>) -> Unit)

    fun selectCamera(fragment: Fragment, results: (list: List<Uri>) -> Unit)

    fun setMinCompressSize(size: Int = 200)
}
