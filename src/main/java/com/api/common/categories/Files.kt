/*
 * Extension helpers for java.io.File that copy a file in 1 KB chunks, replace its contents with a
 * byte array, compute an MD5 hex digest, report storage sizes through StatFs, and build a Uri for
 * sharing the file. The size properties depend on each other: used space is derived from total and
 * available space, and each of those treats a directory and a plain file differently.
 */
package com.api.common.categories

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StatFs
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest

fun File.copy(to: File) {
    FileInputStream(this).use { input ->
        FileOutputStream(to).use { output ->
            var c = 0
            val buffer = ByteArray(1024)
            // The loop stops when read returns -1, and each chunk is written with the count
            // actually read, so a short last read does not write stale bytes left in the buffer.
            while (c != -1) {
                c = input.read(buffer)
                if (c != -1) {
                    output.write(buffer, 0, c)
                }
            }
        }
    }
}

fun File.write(data: ByteArray) {
    if (exists()) delete()
    FileOutputStream(this).use { output ->
        output.write(data)
    }
}

fun File.md5(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(1024)
        FileInputStream(this).use { inputStream ->
            var bytesCount: Int
            while (true) {
                bytesCount = inputStream.read(buffer, 0, 1024)
                if (bytesCount == -1) break
                digest.update(buffer, 0, bytesCount)
            }
        }
        // BigInteger drops leading zero bytes, so the hex is left-padded back to 32 digits.
        BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
    } catch (e: Exception) {
        // Any failure, such as a missing or unreadable file, prints the stack trace and returns an
        // empty string, which callers must treat as "no digest".
        e.printStackTrace()
        ""
    }
}

@Suppress("DEPRECATION")
val File.availableMemoryInBytes: Long
    get() {
        // For a directory this is the free space of the filesystem holding it. For example,
        // 4096-byte blocks times 1000 available blocks gives 4,096,000 bytes. Anything else
        // reports 0.
        return if (isDirectory) {
            val statFs = StatFs(absolutePath)
            statFs.blockSizeLong * statFs.availableBlocksLong
        } else {
            0L
        }
}

/**
 * For a plain file, total is its length and available is 0, so used equals the length. For a
 * directory it is filesystem capacity minus free space.
 */
val File.useMemoryInBytes: Long get() = totalMemoryInBytes - availableMemoryInBytes

@Suppress("DEPRECATION")
val File.totalMemoryInBytes: Long
    get() {
        return if (isDirectory) {
            val statFs = StatFs(absolutePath)
            statFs.blockSizeLong * statFs.blockCountLong
        } else {
            length()
        }
}

fun File.toUri(context: Context, intent: Intent? = null): Uri {
    // From API 24 on, a content Uri comes from FileProvider with the package name as authority, so
    // a provider with that authority must be declared, and any given intent gets read and write
    // grants. Older versions get a plain file Uri.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, context.packageName, this).also {
            intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent?.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    } else {
        Uri.fromFile(this)
    }
}

fun File.getUri(context: Context, intent: Intent? = null): Uri {
    return toUri(context, intent)
}
