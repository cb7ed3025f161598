/*
 * Turns a LocalMedia's availablePath into a Uri, parsing content or http strings directly and
 * wrapping anything else as a file path.
 */
package com.api.common.imageselector.util

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

fun LocalMedia.getUri(): Uri {
        return if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
            Uri.parse(availablePath)
        }else {
            Uri.fromFile(File(availablePath))
        }
    }
