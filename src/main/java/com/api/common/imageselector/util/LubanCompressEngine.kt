/*
 * Compresses the picked images with Luban and writes each result back into its LocalMedia before
 * handing the list to the picker's callback. Paths are turned into Uris in list order, so the
 * index Luban reports matches the list position. Only local image entries pass the filter. Output
 * files get a generated "CMP_" name that keeps the source extension. Success and error callbacks
 * both mark each entry, and the callback for the last index fires the listener.
 */
package com.api.common.imageselector.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * ignoreBy is raised to at least 200 before use, so passing 100 still gives 200.
 */
class LubanCompressEngine(val ignoreBy:Int = 200) : CompressEngine {
    override fun onStartCompress(
        context: Context?,
        list: ArrayList<LocalMedia>?,
        listener: OnCallbackListener<ArrayList<LocalMedia>>?
    ) {
        // Null or empty input completes at once with a new empty list and starts no compression.
        if (list.isNullOrEmpty()) {
            listener?.onCall(ArrayList())
            return
        }
        // Built in the same order as list, because onSuccess and onError use the Luban index to
        // look up the matching LocalMedia.
        val uris = ArrayList<Uri>()
        for (media in list) {
            uris.add(media.getUri())
        }
        Luban.with(context).ignoreBy(ignoreBy.coerceAtLeast(200)).load(uris)
            // only local image files are compressed
            .filter { s ->
                PictureMimeType.isUrlHasImage(s) && !PictureMimeType.isHasHttp(s)
            }
            .setRenameListener { filePath ->
                val dotIndex = filePath.lastIndexOf(".")
                // Keeps the original extension: "/a/b.png" gives ".png", and a path with no dot
                // falls back to ".jpg".
                val postfix = if (dotIndex >= 0) filePath.substring(dotIndex) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // getOrNull ignores an index outside the list, and in that case the listener
                    // is not called either.
                    list.getOrNull(index)?.let { localMedia ->
                        if (compressFile != null && compressFile.exists()
                            && compressFile.absolutePath.isNotEmpty()
                        ) {
                            // The entry is marked only when the output file exists and has a path.
                            // Otherwise it keeps its previous values.
                            localMedia.isCompressed = true
                            localMedia.compressPath = compressFile.absolutePath
                            // On Android Q and later, sandboxPath points to the compressed file.
                            // On older versions it is cleared.
                            localMedia.sandboxPath =
                                if (SdkVersionUtils.isQ()) localMedia.compressPath else ""
                        }
                        // The listener fires once the last index reports, whether it succeeded or
                        // failed.
                        if (index == list.size - 1) listener?.onCall(list)
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    // A failure clears the compressed state and both paths, so the entry falls
                    // back to its original file.
                    list.getOrNull(index)?.let { localMedia ->
                        localMedia.isCompressed = false
                        localMedia.compressPath = ""
                        localMedia.sandboxPath = ""
                        if (index == list.size - 1) listener?.onCall(list)
                    }
                }
            }).launch()

    }

}
