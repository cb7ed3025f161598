/*
 * Contract for opening an image editor that reads inPath, writes outPath and uses requestCode.
 */
package com.pribevel.psapp.module

interface ImageEdit {
    fun startEditActivity(inPath: String, outPath: String, requestCode: Int, editMode: ImageEditMode)
}
