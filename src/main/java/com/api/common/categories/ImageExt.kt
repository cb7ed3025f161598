/*
 * Copies an image file into the shared Pictures collection through MediaStore and passes the new
 * uri to a callback. On Android 10 and up the row is inserted pending under a relative path,
 * filled, then released. Below that, the row gets an absolute path in the public Pictures folder.
 * If anything throws after the insert, the row is deleted and the callback gets null.
 */
package com.api.common.categories

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.api.common.util.FileUtils
import java.io.File

object ImageExt {

    /**
     * Inserts a copy of [file] into the gallery's Pictures folder as [fileName]. [callback] gets
     * the new media uri, or null when the insert failed.
     */
    @Suppress("DEPRECATION")
    fun copyToAlbum(file: File, context: Context, fileName: String, callback: ((Uri?) -> Unit)?) {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        // The mime type comes from fileName's extension, not from the source file, so saving a PNG
        // as photo.jpg records image/jpeg.
        values.put(MediaStore.Images.Media.MIME_TYPE, FileUtils.getMimeType(File(fileName)))
        // DATE_ADDED is in seconds, hence the millisecond clock divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            values.put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
        }
        var uri: Uri? = null
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                resolver.openOutputStream(it)?.use { output ->
                    file.inputStream().use { input -> input.copyTo(output) }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing the pending flag makes the image visible to other apps.
                    val done = ContentValues()
                    done.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(it, done, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partly written row; uri is still null here when insert itself threw, so
            // nothing is deleted then.
            uri?.let { resolver.delete(it, null, null) }
            uri = null
        }
        callback?.invoke(uri)
    }
}
