package com.api.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.api.common.categories.copy
import com.api.common.categories.extension
import java.io.File
import java.net.URLConnection

object FileUtils {

    /**
     * Mime type from the file's extension; the any-type wildcard when it is unknown.
     */
    fun getMimeType(file: File): String {
        // Compound suffixes reach the lookup whole, e.g. "a.tar.gz" asks for "tar.gz".
        val ext = file.name.extension().removePrefix(".").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: URLConnection.guessContentTypeFromName(file.name)
            ?: "*/*"
    }

    /**
     * A file uri gives its own file; a content uri is copied into the cache dir under its display
     * name. Null when there is no such file or nothing could be read.
     */
    fun getFile(context: Context, uri: Uri): File? {
        return when (uri.scheme) {
            // A missing scheme is treated as a plain path; a path with no file behind it gives
            // null.
            ContentResolver.SCHEME_FILE, null -> uri.path?.let { File(it) }?.takeIf { it.exists() }
            ContentResolver.SCHEME_CONTENT -> {
                val dir = File(context.cacheDir, "uri_files")
                dir.mkdirs()
                // Copies with the same display name overwrite each other in uri_files.
                val file = File(dir, displayName(context, uri))
                try {
                    context.copy(uri, file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A partial copy is removed, so a failed copy returns null.
                    file.delete()
                }
                file.takeIf { it.exists() }
            }
            else -> null
        }
    }

    private fun displayName(context: Context, uri: Uri): String {
        var name: String? = null
        try {
            // A provider that fails the query still gets a fallback name instead of an exception.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the last path segment is kept, so "a/b.jpg" becomes "b.jpg". A missing or empty
        // name falls back to the current millis plus the uri's last segment, or "file".
        return name?.takeIf { it.isNotEmpty() }?.substringAfterLast(File.separatorChar)
            ?: "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast(File.separatorChar) ?: "file"}"
    }
}
