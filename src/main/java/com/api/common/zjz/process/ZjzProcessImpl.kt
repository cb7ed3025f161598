/*
 * Implements ZjzProcess by delegating each call to one ZjzCore instance, which is initialised with
 * the context when this object is built. Open also passes the core two model-file paths in the
 * app's files directory. Colours are unpacked into separate channel arguments, and byte alpha
 * images are Base64-encoded before they reach the core.
 */
package com.api.common.zjz.process

import android.content.Context
import android.os.Bundle

import java.util.Base64
import com.sl.zjz.core.ZjzCore

import java.io.File

class ZjzProcessImpl(val context: Context) : ZjzProcess {
    private val core = ZjzCore()

    /**
     * Runs at construction, so the core is initialised before any method below can reach it.
     */
    init {
        core.initAll(context)
    }

    /**
     * Only the path is built here, and this class never checks that the file exists.
     */
    val param_path = File(context.filesDir, "erdnet.param").absolutePath

    val bin_path = File(context.filesDir, "erdnet.bin").absolutePath

    override fun open(path: String, outWidth: Int, outHeight: Int) {
        core.open(path, outWidth, outHeight, param_path, bin_path)
    }

    override fun cut(from: String, to: String) {
        core.cut(from, to)
    }

    override fun setAlphaImage(alphaImage: String) {
        core.setAlphaImage(alphaImage)
    }

    override fun setAlphaImage(alphaImage: ByteArray) {
        // The standard java.util.Base64 encoder pads its output and adds no line breaks; on
        // Android it needs API level 26.
        setAlphaImage(Base64.getEncoder().encodeToString(alphaImage))
    }

    override fun toBundle(): Bundle = core.toBundle()

    override fun fromBundle(bundle: Bundle) = core.fromBundle(bundle)

    override fun close() {
        core.close()
    }

    override fun preProcess(): Int {
        return core.preProcess()
    }

    override fun process(outPath: String, color: ZjzColor): Int {
        return core.process(outPath, color.r, color.g, color.b)
    }

    override fun processGradient(
        outPath: String, startColor: ZjzColor, endColor: ZjzColor,
    ): Int {
        // The start channels come before the end channels, each group in r, g, b order.
        return core.processGradient(
            outPath,
            startColor.r, startColor.g, startColor.b,
            endColor.r, endColor.g, endColor.b
        )
    }

    override fun processBlue(outPath: String): Int {
        return core.processBlue(outPath)
    }

    override fun processRed(outPath: String): Int {
        return core.processRed(outPath)
    }

    override fun processWhite(outPath: String): Int {
        return core.processWhite(outPath)
    }
}
