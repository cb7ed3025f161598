/*
 * Extension functions and properties on Context that read package data, copy streams and assets
 * into files, show toasts and the soft keyboard, and build intents for sharing and opening files.
 * Each call stands alone and keeps no state between calls. Package values are read again from
 * PackageManager on every access. getAppIcon is the only getter here that catches PackageManager
 * exceptions; appName, versionName, versionCode and metaData let them propagate to the caller.
 */
package com.api.common.categories

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.api.common.R
import com.api.common.globalUi
import com.api.common.util.ActivityHelper
import com.api.common.util.FileUtils
import com.api.common.util.IdUtils
import com.blankj.utilcode.util.IntentUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 获取context封装的流行属性
 *
 */

@ColorInt
fun Context.color(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.drawable(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)

val Context.appName: String
    get() {
        val pm = packageManager
        val applicationInfo = pm.getPackageInfo(packageName, 0).applicationInfo
        // The !! throws a NullPointerException if the PackageInfo carries no ApplicationInfo.
        return applicationInfo!!.loadLabel(pm).toString()
    }

/**
 * The appName getter already compiles to getAppName on the JVM, so this function is renamed to
 * appNameOf to avoid a signature clash.
 */
@JvmName("appNameOf")
fun Context.getAppName(): String = appName

fun Context.getAppIcon(default: Drawable? = null): Drawable? {
    return try {
        packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
        default
    }
}

val Context.versionName: String
    get() {
        // A package without a versionName yields an empty string rather than null.
        return packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }

@JvmName("versionNameOf")
fun Context.getVersionName(): String = versionName

val Context.versionCode: Int
    get() {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

val Context.deviceId: String
    get() {
        return IdUtils.getUniqueId()
    }

/**
 * Copies the stream in 1 KB chunks until read() returns -1. Does nothing when the resolver returns
 * no stream. Both streams are closed, also when an exception is thrown.
 */
fun Context.copy(from: Uri, to: File) {
    contentResolver.openInputStream(from)?.use { inputStream ->
        FileOutputStream(to).use { fos ->
            val byteArray = ByteArray(1024)
            var count = 0
            while (true) {
                count = inputStream.read(byteArray)
                if (count == -1) {
                    break
                }
                fos.write(byteArray, 0, count)
            }
        }
    }
}

fun Context.copyFileFromAssets(srcPath: String, dstPath: String) {
    // An empty source or destination path returns without creating or touching any file.
    if (srcPath.isEmpty() || dstPath.isEmpty()) return;

    val dstFile = File(dstPath)
    // Missing parent directories are created so FileOutputStream can create the destination file.
    if (!dstFile.parentFile.exists()) {
        dstFile.parentFile.mkdirs()
    }
    var input: InputStream? = null
    var output: OutputStream? = null
    try {
        input = BufferedInputStream(assets.open(srcPath));
        output = BufferedOutputStream(FileOutputStream(dstFile));
        val buffer = ByteArray(1024);
        var length = input.read(buffer);
        while (length != -1) {
            output.write(buffer, 0, length);
            length = input.read(buffer);
        }
    } catch (e: IOException) {
        e.printStackTrace();
    } finally {
        // The output is closed first so its buffered bytes are flushed; each close has its own try
        // so a failure in one still lets the other close.
        if (null != output) {
            try {
                output.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
        if (null != input) {
            try {
                input.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }

    }
}

fun Context.isAppInstall(appPackageName: String): Boolean {
    // Scans the installed package list linearly and compares names exactly; for "com.x", "com.x.y"
    // does not match.
    val packageInfo = packageManager.getInstalledPackages(0);
    for (i in 0 until packageInfo.size) {
        if (appPackageName == packageInfo[i].packageName) {
            return true;
        }
    }
    return false;
}

fun Context.metaData(key: String, defaultValue: String = ""): String {
    val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    // Returns defaultValue when the app has no meta-data bundle or the key is absent.
    return info.metaData?.getString(key) ?: defaultValue
}

/**
 * 非协程作用域下,toast不安全
 */
fun Context.toast(message: String) {
    globalUi {
        // applicationContext is used so the toast holds no reference to an Activity; globalUi
        // decides the thread it runs on.
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}

/**复制到剪贴板*/
fun Context.copyContentToClipboard(content: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", content)
    clipboard.setPrimaryClip(clip)
}

fun Context.hideKeyboard(token: IBinder) {
    //隐藏输入键盘
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED, as showKeyboard does, is
    // not hidden by this call.
    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 编辑框获取焦点，并显示软键盘
 */
fun Context.showKeyboard(view: View) {
    if (view is EditText) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        //请求焦点
        view.requestFocus()
    }
    // The 200 ms delay gives the focus request time to take effect before the keyboard is asked
    // for; views that are not EditText are not made focusable.
    view.postDelayed({
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }, 200)
}

fun Context.urlFromAssets(path: String): String {
    return "file:///android_asset/${path}";
}

/**
 * 分享图片
 *
 * @param files    处理完成的图片
 * @param title  分享标题
 */
@Deprecated("请使用 shareImageFiles", ReplaceWith("shareImageFiles(files, title)"))
fun Context.shareFiles(files: List<File>, title: String = "分享") = shareImageFiles(files, title)

/**
 * 分享图片
 *
 * @param files    处理完成的图片
 * @param title  分享标题
 */
fun Context.shareImageFiles(files: List<File>, title: String = "分享") {
    if (files.isEmpty()) return
    // One file uses the single-image intent, two or more use the multi-image one; an empty list
    // returns early.
    val intent = if (files.size == 1) {
        IntentUtils.getShareImageIntent(files.first())
    } else {
        IntentUtils.getShareImageIntent(files)
    }
    startActivity(intent.putExtra(Intent.EXTRA_TITLE, title))
}

/**
 * 选择程序打开文件
 */
fun Context.openFile(file: File, title: String = "打开") {
    val type = FileUtils.getMimeType(file)
    val uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The FileProvider authority is the package name, so the manifest must declare a
            // provider with exactly that authority or this call throws.
            FileProvider.getUriForFile(this, packageName, file)
        } else {
            Uri.fromFile(file)
        }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, type)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK is needed, on the chooser that is started too, because this may run from a
    // non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // An empty title falls back to the R.string.open resource.
    startActivity(
        Intent.createChooser(
            intent,
            if (title.isEmpty()) resources.getString(R.string.open) else title
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

inline fun <reified T : Any> Context.newIntent(): Intent {
    return Intent(this, T::class.java).apply {
        // NEW_TASK is always added, so the intent can be started from a non-Activity context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

fun Context.withTheme(@StyleRes id: Int) = ContextThemeWrapper(this, id)

fun Context.protocolUrl(): String {
    return urlFromAssets("user_agreement.html")
}

fun Context.privateUrl(companyName: String, qq: String): String {
    // Each value is percent-encoded with Uri.encode so spaces or & in it keep the query intact.
    return "http://privacy.company.example/koutu.html?n=${Uri.encode(appName)}" +
        "&gs=${Uri.encode(companyName)}&qq=${Uri.encode(qq)}"
}

fun Context.convertDrawable(drawable: Drawable): ByteArray {
    // Only a BitmapDrawable is encoded; any other drawable gives an empty array. PNG is lossless,
    // so the quality of 100 has no effect.
    return if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        val result = output.toByteArray()
        output.close()
        result
    } else ByteArray(0)
}

inline fun <reified T : Application> Context.app(): T {
    applicationContext.apply {
        // require throws IllegalArgumentException when the application object is not a T; after
        // it, the smart cast lets it be returned as T.
        require(this is T) { "不能强制转换" }
        return this
    }
}

val Context.screenWidth: Int
    get() = displayMetricsWidth

val Context.screenHeight: Int
    get() = displayMetricsHeight

/**
 * Read from the application context's resources, not from this context's.
 */
val Context.displayMetricsWidth: Int
    get() = applicationContext.resources.displayMetrics.widthPixels

val Context.displayMetricsHeight: Int
    get() = applicationContext.resources.displayMetrics.heightPixels

inline fun <reified T : FragmentActivity> Context.helper(): ActivityHelper {
    return ActivityHelper(this, T::class.java)
}
