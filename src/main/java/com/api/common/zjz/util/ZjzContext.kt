/*
 * Extension functions on Context that build JPEG file paths in the cache, files, external cache
 * and public Pictures folders, creating the folder where needed, plus helpers to register images
 * with the media scanner, clear an album folder and read a raw resource as text. Path helpers only
 * return File handles and never write image data.
 */
package com.api.common.zjz.util

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.api.common.categories.appName
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The name is fixed, so every call returns the same path and a new capture overwrites the last.
 */
fun Context.zjzMakeImage(): File {
    return File(this.cacheDir, "capture.jpg")
}

fun Context.zjzMakeImageProcess(): File {
    return File(this.cacheDir, "capture_process.jpg")
}

fun Context.zjzBeautyImage(): File{
    return File(this.cacheDir, "beauty.jpg")
}

/**
 * For album 7 and color -1 this gives filesDir/7/-1.jpg.
 */
fun Context.zjzAlbumColorImage(albumId: Long, color: Int): File {
    return zjzAlbumImage(albumId.toString(), color.toString())
}

fun Context.zjzAlbumImage(dir: String, name: String): File{
    val save = File(this.filesDir, dir)
    if (!save.exists()) {
        save.mkdirs()
    }
    return File(save, "$name.jpg")
}

/**
 * mkdir creates only the last folder, so Pictures must already exist; the name gets the current
 * epoch milliseconds appended.
 */
fun Context.zjzExportImage(name: String = ""): File{
    val save = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_PICTURES}${File.separator}${appName}")
    if (!save.exists()) {
        save.mkdir()
    }
    return File(save, "$name${System.currentTimeMillis()}.jpg")
}

fun Context.zjzSharedImage(name: String = ""): File{
    val save = this.externalCacheDir!!
    if (!save.exists()) {
        save.mkdir()
    }
    return File(save, "$name${System.currentTimeMillis()}.jpg")
}

/**
 * Every file is declared image/jpeg whatever its real content.
 */
fun Context.scanImageFile(files: List<File>, listener: MediaScannerConnection.OnScanCompletedListener) {
    val filePath = ArrayList<String>()
    val filesType = ArrayList<String>()
    files.forEach {
        filePath.add(it.absolutePath)
        filesType.add("image/jpeg")
    }

    MediaScannerConnection.scanFile(this, filePath.toTypedArray(), filesType.toTypedArray(), listener)
}

/**
 * Only plain files directly inside the album folder are deleted; the folder and any subfolders
 * stay.
 */
fun Context.deleteColorImage(albumId: Long) {
    val save = File(this.filesDir, albumId.toString())
    if (save.exists()) {
        if (save.isDirectory) {
            val list = save.listFiles()
            for (file in list) {
                if (file.isFile) {
                    file.delete()
                }
            }
        }
        else if (save.isFile) {
            save.delete()
        }
    }
}

@Throws(IOException::class)
fun Context.readRaw(id: Int): String {
    val inputStream: InputStream = resources.openRawResource(id)
    val read = ByteArray(1024)
    var len = 0
    val writer = ByteArrayOutputStream()
    // Reads 1024-byte chunks until read returns -1, then decodes the bytes with the platform
    // default charset.
    while (len != -1) {
        len = inputStream.read(read)
        if (len != -1) {
            writer.write(read, 0, len)
        }
    }
    val result = writer.toString()
    writer.close()
    inputStream.close()
    return result
}
