/*
 * Opens the image editing library's EditImageActivity from the held FragmentActivity, passing the
 * paths, requestCode and the enum's numeric mode.
 */
package com.pribevel.psapp.module

import androidx.fragment.app.FragmentActivity
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class ImageEditImpl(val context: FragmentActivity) : ImageEdit {
    override fun startEditActivity(
        inPath: String,
        outPath: String,
        requestCode: Int,
        editMode: ImageEditMode
    ) {
        EditImageActivity.start(context, inPath, outPath, requestCode, editMode.mode)
    }
}
