/*
 * Shows a list of image URLs, starting at a chosen index.
 */
package com.obleren.imgview.module

interface ImgView  {
    fun showImages(firstIndex:Int=0, images:List<String>):Unit
}
