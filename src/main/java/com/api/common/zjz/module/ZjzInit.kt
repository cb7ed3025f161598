/*
 * At initialisation, copies the erdnet.param and erdnet.bin model files from the assets models
 * folder into the app's files directory, where they can be reached by absolute path.
 */
package com.api.common.zjz.module

import android.content.Context

import com.api.common.categories.copyFileFromAssets
import com.api.common.init.Init

import java.io.File

class ZjzInit : Init {
    override fun initContext(context: Context) {
        val modelParam = File(context.filesDir, "erdnet.param").absolutePath
        val modelBin = File(context.filesDir, "erdnet.bin").absolutePath
        context.copyFileFromAssets("models/erdnet.param", modelParam)
        context.copyFileFromAssets("models/erdnet.bin", modelBin)
    }
}
