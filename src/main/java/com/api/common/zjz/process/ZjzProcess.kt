/*
 * Declares the image-processing operations: open a source image at a given output size, cut, set
 * an alpha image, save or restore state through a Bundle, preprocess, write results with chosen or
 * fixed colours, and close. Each method that returns an Int is declared as able to throw.
 */
package com.api.common.zjz.process

import android.os.Bundle

interface ZjzProcess {
    fun open(path: String, outWidth: Int, outHeight: Int)

    fun cut(from: String, to: String)

    fun setAlphaImage(alphaImage: String)

    /**
     * The implementation Base64-encodes these bytes and forwards them to the String overload.
     */
    fun setAlphaImage(alphaImage: ByteArray)

    fun toBundle(): Bundle
    fun fromBundle(bundle: Bundle)

    fun close()

    @Throws(Exception::class)
    fun preProcess(): Int

    @Throws(Exception::class)
    fun process(outPath: String, color: ZjzColor): Int

    @Throws(Exception::class)
    fun processGradient(
        outPath: String, startColor: ZjzColor, endColor: ZjzColor
    ): Int

    @Throws(Exception::class)
    fun processBlue(outPath: String): Int

    @Throws(Exception::class)
    fun processRed(outPath: String): Int

    @Throws(Exception::class)
    fun processWhite(outPath: String): Int
}
